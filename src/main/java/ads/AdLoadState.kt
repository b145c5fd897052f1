package ads

/** Retry counter of the full-screen player's interstitial loads; reset before each new load. */
object AdLoadState {
    @JvmField
    var retryCount: Int = 0
}

package common

/**
 * A named state marker (ViewUtils.noneState "NONE", pendingState "PENDING"); compared by identity.
 */
class StateMarker(val symbol: String, val flag: Int) {
    override fun toString(): String = "<$symbol>"
}

package core

/**
 * The single value a completion handler returns (like Unit): SyncLock.INSTANCE.
 */
class SyncLock private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SyncLock = SyncLock()
    }
}

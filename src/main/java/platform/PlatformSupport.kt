package platform

/**
 * What the running platform supports; addSuppressed attaches a suppressed exception.
 */
open class PlatformSupport {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }

    companion object {
        @JvmField
        val instance = PlatformSupport()
    }
}

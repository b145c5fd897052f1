package app.facebook

import java.util.Collections
import java.util.WeakHashMap

/**
 * Crash shield for the Facebook logging calls: an object whose call threw is remembered, and
 * later calls on it are skipped (isImplicitPurchaseLoggingEnabled answers true for it).
 */
object FacebookLogger {
    private val crashingObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    /** True when a call on this object threw before, so the caller skips it. */
    @JvmStatic
    fun isImplicitPurchaseLoggingEnabled(o: Any?): Boolean {
        if (o == null) return false
        synchronized(crashingObjects) {
            return crashingObjects.contains(o)
        }
    }

    /** The same check under the names other callers use. */
    @JvmStatic
    fun isBlocked(o: Any?): Boolean = isImplicitPurchaseLoggingEnabled(o)

    @JvmStatic
    fun isDisabled(o: Any?): Boolean = isImplicitPurchaseLoggingEnabled(o)

    @JvmStatic
    fun isObjectCrashing(o: Any?): Boolean = isImplicitPurchaseLoggingEnabled(o)

    @JvmStatic
    fun isCrashing(o: Any?): Boolean = isImplicitPurchaseLoggingEnabled(o)

    @JvmStatic
    fun report(o: Any?, e: Throwable) = handleThrowable(o, e)

    @JvmStatic
    fun handleThrowable(o: Any?, e: Throwable) {
        e.printStackTrace()
        if (o == null) return
        synchronized(crashingObjects) {
            crashingObjects.add(o)
        }
    }
}

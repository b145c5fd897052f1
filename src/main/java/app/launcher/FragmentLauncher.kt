package app.launcher

import com.facebook.appevents.internal.AutomaticAnalyticsLogger

/**
 * Facebook SDK helpers used by AnalyticsHub.
 */
object FragmentLauncher {
    /** True when the Facebook SDK logs in-app purchases on its own (a manual log would double). */
    @JvmStatic
    fun ApplicationIsInDebug(): Boolean =
        try {
            AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()
        } catch (e: Exception) {
            false
        }
}

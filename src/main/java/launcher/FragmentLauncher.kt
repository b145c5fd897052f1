package launcher

import android.app.Activity
import kotlin.jvm.internal.Lambda
import android.util.Log

/**
 * Runs UI work for a screen only while it is alive: runSafely(activity) { } skips a finishing or
 * destroyed activity and catches what the block throws; runSafely(owner, action) runs a dialog
 * action the same way.
 */
object FragmentLauncher {
    @JvmStatic
    fun <T : Activity> runSafely(activity: T?, block: T.() -> Unit) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        try {
            activity.block()
        } catch (e: Exception) {
            Log.w("FragmentLauncher", e)
        }
    }

    /**
     * Runs a dialog action (e.g. UpdateInfoDialogAction, which builds and shows the update dialog)
     * and catches what it throws; owner is the caller's holder object.
     */
    @JvmStatic
    fun runSafely(owner: Any?, action: Lambda<*>?) {
        if (action == null) return
        try {
            @Suppress("UNCHECKED_CAST")
            (action as () -> Any?).invoke()
        } catch (e: Exception) {
            Log.w("FragmentLauncher", e)
        }
    }
}

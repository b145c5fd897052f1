package util

import android.content.Context
import android.os.Handler
import android.os.Looper

object CommonUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Runs [action] on the main thread; [owner] is the caller (kept for the call's form). */
    @JvmStatic
    fun postOnMain(owner: Any?, action: () -> Unit) {
        mainHandler.post { action() }
    }
}

package util

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/**
 * Runs the block on the main thread later, only if the fragment still has its view then
 * (MineFragment's event handler touches its binding).
 */
fun Fragment.post(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post {
        if (isAdded && view != null) {
            block()
        }
    }
}

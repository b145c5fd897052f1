/*
 * Wraps a platform Toast behind IToast. The setters only store text, duration and an optional
 * gravity, and show() builds a fresh Toast from them each time. show() first cancels any earlier
 * toast and its pending timeout. It then posts a main-looper task that cancels this toast after
 * shortDuration or longDuration milliseconds.
 */
package toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import toastcore.IToast

/**
 * A toast with its own display times: it is shown as a plain Toast and taken down after
 * shortDuration or longDuration milliseconds.
 */
class CustomToast(private val application: Application) : IToast {
    var shortDuration: Int = 2000
    var longDuration: Int = 3500

    private var text: CharSequence = ""
    private var duration: Int = Toast.LENGTH_SHORT
    private var gravity: Int? = null
    private var xOffset = 0
    private var yOffset = 0
    private var toast: Toast? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun setText(text: CharSequence) {
        this.text = text
    }

    override fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    override fun show() {
        cancel()
        val shown = Toast.makeText(application, text, duration)
        gravity?.let { shown.setGravity(it, xOffset, yOffset) }
        shown.show()
        toast = shown
        // Any duration other than LENGTH_LONG, LENGTH_SHORT included, uses shortDuration;
        // LENGTH_LONG gives 3500 ms by default.
        val time = if (duration == Toast.LENGTH_LONG) longDuration else shortDuration
        // The identity check keeps a late timeout from taking down a newer toast shown after this
        // one.
        handler.postDelayed({ if (toast === shown) cancel() }, time.toLong())
    }

    override fun cancel() {
        // A null token removes every callback on this instance's own handler, which is the pending
        // timeout of the shown toast.
        handler.removeCallbacksAndMessages(null)
        toast?.cancel()
        toast = null
    }
}

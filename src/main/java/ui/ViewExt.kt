package ui

import android.os.SystemClock
import android.view.View

/** Hides the view (GONE). */
fun hide(view: View) {
    view.visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun show(view: View) {
    view.visibility = View.VISIBLE
}

@JvmName("hideView")
fun View.hide() = hide(this)

@JvmName("showView")
fun View.show() = show(this)

/** Click listener that drops a second click within 400 ms of the last one that ran. */
fun View.setDebouncedClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 400L) {
            last = now
            action(v)
        }
    }
}

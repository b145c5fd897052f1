package app.stream

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Fires the host Activity's finish() or scrolls a RecyclerView to top. */
class CallbackClickListener(
    val target: KeyEvent.Callback,
    val action: Int,
) : View.OnClickListener {
    /**
     * Action 0 needs target to be a LivePlayerActivity, and any other value needs a RecyclerView;
     * otherwise the cast throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as LivePlayerActivity).finish()
            else -> (target as RecyclerView).smoothScrollToPosition(0)
        }
    }
}

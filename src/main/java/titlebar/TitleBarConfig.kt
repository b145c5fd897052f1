package titlebar

import android.app.Activity

/**
 * Title-bar measures of an activity: barHeight is the status-bar height (0 without an activity or
 * when the system names none).
 */
class TitleBarConfig(activity: Activity?) {
    val barHeight: Int = activity?.resources?.let { res ->
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        if (id != 0) res.getDimensionPixelSize(id) else 0
    } ?: 0
}

package titlebar

import android.app.Activity
import android.view.View

/**
 * Fits a fragment's title bar (viewTitle) below the status bar: its top padding becomes the bar
 * height, once.
 */
object TitleBarHelper {
    @JvmStatic
    fun fitTitleBar(activity: Activity?, barHeight: Int, titleView: View?) {
        if (activity == null || titleView == null) return
        if (titleView.getTag(TAG_KEY) == true) return
        titleView.setTag(TAG_KEY, true)
        titleView.setPadding(
            titleView.paddingLeft,
            titleView.paddingTop + barHeight,
            titleView.paddingRight,
            titleView.paddingBottom
        )
    }

    private val TAG_KEY = View.generateViewId()
}

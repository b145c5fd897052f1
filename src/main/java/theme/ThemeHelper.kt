package theme

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Applies the screen theme of a base activity once (the caller sets isApplied): apply(dark) gives
 * the status bar the window background and light (dark = false) or dark status-bar icons.
 */
class ThemeHelper(private val activity: Activity) {
    var isApplied: Boolean = false

    @Suppress("DEPRECATION")
    fun apply(dark: Boolean) {
        val window = activity.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        val decor = window.decorView
        var flags = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        flags = if (dark) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decor.systemUiVisibility = flags
    }
}

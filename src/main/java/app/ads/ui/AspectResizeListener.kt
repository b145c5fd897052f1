/*
 * Sizes a FrameLayout's layout params to an aspect ratio after the view's first global layout
 * pass, when its width is known, keeping about 10dp less than the view's width.
 */
package app.ads.ui

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class AspectResizeListener(
    val view: View,
    val context: Context,
    val aspectWidth: Int,
    val aspectHeight: Int,
    val params: FrameLayout.LayoutParams,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val maxWidth = view.width - (10f * context.resources.displayMetrics.density + 0.5f).toInt()
        if (aspectWidth > 0 && aspectHeight > 0 && aspectWidth > aspectHeight) {
            params.width = maxWidth
            // Integer math: a 1090px view at density 2 gives maxWidth 1070, and 16:9 gives height
            // 1070*9/16 = 601.
            params.height = maxWidth * aspectHeight / aspectWidth
        } else {
            // Fall back to a 1024x600 aspect ratio
            params.width = FrameLayout.LayoutParams.MATCH_PARENT
            params.height = maxWidth * 600 / 1024
        }
    }
}

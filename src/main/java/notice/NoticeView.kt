/*
 * Builds a rounded, coloured card with an optional bold title and a text line, and lays it over
 * the top of an activity's content frame. show() checks the activity, builds the view, adds it to
 * android.R.id.content with margins and schedules its removal SHOW_MILLIS later.
 */
package notice

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A short notice shown on top of an activity's content: an optional title and a text in the given
 * typeface, removed again after a few seconds. The icon type (1..4) picks the notice colour.
 */
class NoticeView(activity: Activity, title: String?, text: String?, iconType: Int, typeface: Typeface?) :
    LinearLayout(activity) {

    init {
        orientation = VERTICAL
        val pad = dp(16)
        // Vertical padding is half the horizontal one: 16 dp at the sides, 8 dp at the top and
        // bottom.
        setPadding(pad, pad / 2, pad, pad / 2)
        background = GradientDrawable().apply {
            cornerRadius = dp(8).toFloat()
            setColor(colorOf(iconType))
        }
        if (!title.isNullOrEmpty()) {
            addView(TextView(context).apply {
                this.text = title
                setTextColor(Color.WHITE)
                // setTypeface with a style accepts a null typeface and still applies bold; the
                // text line below replaces its typeface only when one is given.
                setTypeface(typeface, Typeface.BOLD)
            })
        }
        addView(TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            if (typeface != null) this.typeface = typeface
        })
    }

    private fun dp(v: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), resources.displayMetrics).toInt()

    companion object {
        const val SHOW_MILLIS = 3000L

        // Types 1, 2 and 3 each get their own colour, and every other value, 4 included, gets the
        // last one. All four share alpha 0xEE, so the card is slightly translucent.
        private fun colorOf(iconType: Int): Int = when (iconType) {
            1 -> 0xEE43A047.toInt()
            2 -> 0xEEFB8C00.toInt()
            3 -> 0xEEE53935.toInt()
            else -> 0xEE424242.toInt()
        }

        fun show(activity: Activity?, title: String?, text: String?, iconType: Int, typeface: Typeface?) {
            // Nothing is shown when there is no activity or it is finishing, and the next line
            // also gives up when the content frame can't be found.
            if (activity == null || activity.isFinishing) return
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            val notice = NoticeView(activity, title, text, iconType, typeface)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            )
            val margin = notice.dp(12)
            // The top margin is three times the side margin: 12 dp at the sides and 36 dp from the
            // top.
            params.setMargins(margin, margin * 3, margin, 0)
            content.addView(notice, params)
            // The removal is posted through the notice view itself, so it runs on the UI thread
            // 3000 ms after the card is added.
            notice.postDelayed({ content.removeView(notice) }, SHOW_MILLIS)
        }
    }
}

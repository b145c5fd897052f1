/*
 * Hides the soft keyboard when a touch begins outside the view that should keep it, and otherwise
 * passes touches on. A non-empty exemptViews list decides the check; otherwise the focused
 * EditText is used. isTouchInside does the hit test against window positions.
 */
package com.google.lib_common.base

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

open class HideKeyboardActivity : AppCompatActivity() {

    /**
     * Public and mutable; while it is empty, the focused EditText is the only reference for the
     * check.
     */
    val exemptViews = ArrayList<View>()

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Hide the keyboard when the touch lands outside the first exempt view,
            // or outside the focused EditText when no exempt view is registered
            var hideTheKeyboard = false
            val focusedViewNow = currentFocus
            if (exemptViews.isNotEmpty()) {
                for (view: View in exemptViews) {
                    if (isTouchInside(ev, view)) {
                        hideTheKeyboard = false
                        break
                    }
                    hideTheKeyboard = true
                    break
                }
            } else if (focusedViewNow != null) {
                if (focusedViewNow is EditText) {
                    hideTheKeyboard = true
                    if (isTouchInside(ev, focusedViewNow)) {
                        hideTheKeyboard = false
                    }
                }
            }

            // Focus is also required, because the window token used to hide the keyboard comes
            // from the focused view.
            if (hideTheKeyboard && focusedViewNow != null) {
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(focusedViewNow.windowToken, 0)
            }

            return super.dispatchTouchEvent(ev);

        } else if (!window.superDispatchTouchEvent(ev)) {
            // Reached only for non-down events that the window did not consume; the activity's own
            // dispatch handles them.
            return super.dispatchTouchEvent(ev);
        }
        return true;

    }

    companion object {

        @JvmStatic
        fun isTouchInside(event: MotionEvent, view: View?): Boolean {
            if (view != null) {
                val location = intArrayOf(0, 0)
                val x1: Int
                val y1: Int
                val x2: Int
                val y2: Int

                view.getLocationInWindow(location)
                x1 = location[0]
                y1 = location[1]
                y2 = y1 + view.height
                x2 = x1 + view.width

                // Comparisons are strict: for a 100 by 50 view at window position (20, 40), a
                // touch counts only when 20 < x < 120 and 40 < y < 90, so edges count as outside.
                return event.x > x1 && event.x < x2 && event.y > y1 && event.y < y2
            }
            return false
        }


    }
}

/*
 * Click listener gated by the shared ViewUtils.enabled flag: action runs only while the flag is
 * false, and running it sets the flag true.
 */
package com.google.lib_common.ext

import android.view.View
import app.ui.ViewUtils

class SingleClickListener(val clickView: View,
                          val action: (View) -> Unit): View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ViewUtils.enabled) {
            ViewUtils.enabled = true
            action.invoke(v!!)
        }
        // Every click, whether the action ran or not, cancels any pending ViewUtils.floatEvaluator
        // post and schedules it again, so it fires 350 ms after the latest click.
        clickView.removeCallbacks(ViewUtils.floatEvaluator)
        clickView.postDelayed(ViewUtils.floatEvaluator, 350)
    }
}

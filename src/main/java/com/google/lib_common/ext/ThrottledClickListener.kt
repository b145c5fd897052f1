/*
 * Click listener that drops clicks arriving too soon after the previous one, keeping its timing
 * state in tags on the watched view rather than in fields.
 */
package com.google.lib_common.ext

import android.view.View

class ThrottledClickListener(val view: View, val block: (View) -> Unit): View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Tag 1123460103 holds the last click time, tag 1123461123 the minimum interval between clicks
        val lastClickTime = (if (null != view.getTag(1123460103)) {
            view.getTag(1123460103) as Long
        } else -601).toLong()

        val duration = currentTimeMillis - lastClickTime
        // When set, both tags must hold Long values or the cast throws.
        val minDuration = (if (null != view.getTag(1123461123)) {
            view.getTag(1123461123) as Long
        } else 600).toLong()
        val enable = duration >= minDuration

        // The time is stored even for dropped clicks, so with the 600 ms default, clicks at 0, 400
        // and 800 ms run only the first, because each gap is measured from the last attempt.
        view.setTag(1123460103, currentTimeMillis)
        if (enable) {
            block.invoke(v!!)
        }
    }
}

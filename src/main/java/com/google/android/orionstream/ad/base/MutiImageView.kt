/*
 * Horizontal LinearLayout base that works out a spacing in pixels once, at construction.
 */
package com.google.android.orionstream.ad.base

import android.content.Context
import android.widget.LinearLayout

open class MutiImageView(context: Context) : LinearLayout(context) {
    /**
     * Adding 0.5 before truncation rounds to nearest, so a density of 2.75 gives 14.
     */
    val spacing: Int
    init {
        orientation = HORIZONTAL
        // 5dp in pixels
        spacing = (5 * context.resources.displayMetrics.density + 0.5f).toInt()
    }

}

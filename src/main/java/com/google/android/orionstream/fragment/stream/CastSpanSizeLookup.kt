/*
 * Sizes cells in the cast grid. Items with itemType -100 get MainApplication.appMode spans and all
 * others get one. For them to fill a row, appMode must equal the layout's span count.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import app.application.MainApplication
import com.google.android.orionstream.adapter.CastListAdapter

/**
 * 演员
 */
class CastSpanSizeLookup(val adapter: CastListAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val bean = adapter.getItem(position)
        // Ad items (-100) take the whole row
        return if (bean.itemType == -100) MainApplication.appMode else 1
    }
}

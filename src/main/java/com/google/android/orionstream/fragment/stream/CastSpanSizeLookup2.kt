/*
 * Tells a GridLayoutManager how many spans each cast item fills: ordinary members take one,
 * itemType -100 placeholders take MainApplication.appMode.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import app.application.MainApplication
import com.google.android.orionstream.adapter.CastListAdapter
import com.google.android.orionstream.bean.CastCrew

class CastSpanSizeLookup2(val cast: CastListAdapter) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Every adapter item must be a CastCrew, or this cast throws.
        val castCrew = cast.getItem(position) as CastCrew
        // Placeholder items (itemType -100) take the full row width
        return if (castCrew.itemType == -100) MainApplication.appMode else 1
    }
}

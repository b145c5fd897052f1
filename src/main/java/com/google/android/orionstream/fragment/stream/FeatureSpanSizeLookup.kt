/*
 * Sizes cells in the feature movie grid like CastSpanSizeLookup, but it checks the item's type
 * field instead of itemType. A value of -100 gets MainApplication.appMode spans and anything else
 * gets one.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import app.application.MainApplication
import com.google.android.orionstream.adapter.MovieListAdapter

class FeatureSpanSizeLookup(val adapter: MovieListAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val item = adapter.getItem(position)
        // Ad items (-100) take the whole row
        return if (item.type == -100) MainApplication.appMode else 1
    }
}

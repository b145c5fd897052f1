/*
 * Gives span sizes for the search grid: the loading-placeholder item gets a full-row span and
 * every other item takes one span.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import app.application.MainApplication
import com.google.android.orionstream.bean.FeatureTypeItemBean

class LoadingSpanSizeLookup(
    private val fragment: StreamSearchFragment,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.searchAdapter!!
        // The cast throws if any item is not a FeatureTypeItemBean.
        val item = adapter.getItem(position) as FeatureTypeItemBean

        // the loading item spans the whole row
        return if (item.type == -100) {
            MainApplication.appMode
        } else {
            1
        }
    }
}

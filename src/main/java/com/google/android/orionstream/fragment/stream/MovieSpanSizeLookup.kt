/*
 * Grid span rule for the movie list: entries of type -100 span MainApplication.appMode columns,
 * and every other item spans one.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import app.application.MainApplication
import com.google.android.orionstream.adapter.MovieListAdapter
import com.google.android.orionstream.bean.FeatureTypeItemBean

class MovieSpanSizeLookup(private val adapter: MovieListAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Items of type -100 take a whole row
        val isAdType = (adapter.getItem(position) as FeatureTypeItemBean).type == -100
        return if (isAdType) MainApplication.appMode else 1
    }

}

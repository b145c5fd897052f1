/*
 * Fills the movie adapter only when the boolean flag is true, capped at two rows' worth. With
 * appMode 3, a 10-item list is cut to its first 6, while a 5-item list is set whole. A false flag
 * leaves the adapter untouched.
 */
package com.google.android.orionstream.fragment.stream

import app.application.MainApplication
import com.google.android.orionstream.adapter.MovieListAdapter
import com.google.android.orionstream.bean.FeatureTypeItemBean

class MovieListUpdater(private val fragment: TvDetailsFragment, private val movieAdapter: MovieListAdapter) :
    (Boolean, List<FeatureTypeItemBean>) -> Unit {
    override fun invoke(like: Boolean, list: List<FeatureTypeItemBean>) {
        if (like) {
            if (list.size > 2 * MainApplication.appMode) {
                movieAdapter.setList(list.subList(0, 2 * MainApplication.appMode))
            } else {
                movieAdapter.setList(list)
            }
        }
    }
}

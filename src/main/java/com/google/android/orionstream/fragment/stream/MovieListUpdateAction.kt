/*
 * Callback that fills the detail page's movie list with at most twice MainApplication.appMode
 * results, and leaves the adapter untouched when hasResults is false.
 */
package com.google.android.orionstream.fragment.stream

import app.application.MainApplication
import com.google.android.orionstream.adapter.MovieListAdapter
import com.google.android.orionstream.bean.FeatureTypeItemBean

class MovieListUpdateAction(
    private val fragment: MovieDetailsFragment,
    private val movieAdapter: MovieListAdapter
) : (Boolean, List<FeatureTypeItemBean>) -> Unit {

    override fun invoke(hasResults: Boolean, result: List<FeatureTypeItemBean>) {
        if (hasResults) {
            // With appMode 3, ten results pass the first 6 as a subList view over result, while
            // four results pass through whole.
            if (result.size > MainApplication.appMode * 2) {
                movieAdapter.setItems(result.subList(0, MainApplication.appMode * 2))
            } else {
                movieAdapter.setItems(result)
            }
        }
    }
}

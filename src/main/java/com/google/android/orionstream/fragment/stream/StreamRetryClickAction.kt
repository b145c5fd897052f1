/*
 * Retry handler for search results: shows the loading empty view, then reloads search results.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import com.cine.cloud.movie.free.taballa.R

class StreamRetryClickAction(
    private val fragment: StreamSearchFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.searchAdapter?.setEmptyLayout(R.layout.view_list_loading_emptyview)

        fragment.loadSearchResults()
    }
}

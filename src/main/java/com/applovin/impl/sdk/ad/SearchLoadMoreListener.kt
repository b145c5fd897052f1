package com.applovin.impl.sdk.ad

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.orionstream.fragment.stream.SearchResultListener
import com.google.android.orionstream.fragment.stream.StreamSearchFragment
import com.google.android.orionstream.http.MovieHttpService

/**
 * Load-more listener of the search list: requests the next page of the typed query; SearchResultListener
 * appends it.
 */
class SearchLoadMoreListener(private val fragment: StreamSearchFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        MovieHttpService.searchMulti(
            fragment.currentPage,
            fragment.binding.etSearch.text.toString(),
            SearchResultListener(fragment)
        )
    }
}

package com.applovin.impl.sdk.ad

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.orionstream.fragment.stream.StreamSearchFragment

/**
 * Load-more listener of the search list. The search list keeps load-more off (it shows one page
 * of results), so this only runs if it is turned on; it then requests the results again.
 */
class SearchLoadMoreListener(private val fragment: StreamSearchFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.loadSearchResults()
    }
}

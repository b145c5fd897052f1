package com.facebook.login

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.orionstream.fragment.stream.FeatureListFragment

/** Loads the next discover page of the explore list when the list end is reached. */
class o000oOoO_2(private val fragment: FeatureListFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.loadPage(fragment.page, true)
    }
}

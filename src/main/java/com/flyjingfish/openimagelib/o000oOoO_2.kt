package com.flyjingfish.openimagelib

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.orionstream.fragment.stream.PeopleDetailsFragment

/**
 * Load-more of a person's filmography: all credits arrive in one answer and are shown a page at
 * a time, so the next page comes from the fragment's buffer.
 */
class o000oOoO_2(private val fragment: PeopleDetailsFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        if (fragment.isAdded) fragment.addItems(ArrayList(), true)
    }
}

package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.FeatureTypeItemBean

class SearchResultListener(
    private val fragment: StreamSearchFragment,
) : (Boolean, List<Any>) -> Unit {
    override fun invoke(
        success: Boolean,
        items: List<Any>,
    ) {
        // Results that arrive after the fragment is detached are dropped.
        if (fragment.isAdded) {
            // the view must still be bound
            fragment.binding!!
            if (success) {
                fragment.appendResults(true, items.filterIsInstance<FeatureTypeItemBean>())
            } else {
                // A failed page keeps the list and the page number, so the user can load it again.
                fragment.searchAdapter?.loadMoreModule?.loadMoreFail()
            }
        }
    }
}

package loadmore

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.orionstream.fragment.stream.HomeSubListFragment

/** Loads the next page of a section's "more" list when the list end is reached. */
class SubListLoadMoreListener(private val fragment: HomeSubListFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.loadPage(true)
    }
}

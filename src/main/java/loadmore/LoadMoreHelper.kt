package loadmore

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * Paged-loading controls of a list (over BRVAH's load-more module).
 */
class LoadMoreHelper(val module: BaseLoadMoreModule) {

    var loadMoreViews: BaseLoadMoreView
        get() = module.loadMoreView
        set(value) {
            module.loadMoreView = value
        }

    var autoLoadMore: Boolean
        get() = module.isAutoLoadMore
        set(value) {
            module.isAutoLoadMore = value
        }

    /** false ends a page load that is running (the footer goes back to idle). */
    var isLoading: Boolean
        get() = module.isLoading
        set(value) {
            if (!value && module.isLoading) module.loadMoreComplete()
        }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        module.setOnLoadMoreListener(listener)
    }

    /** Drops a page load in progress before a new first page is requested. */
    fun cancelLoad() {
        isLoading = false
    }

    fun loadMoreComplete() {
        module.loadMoreComplete()
    }

    fun loadFailed() {
        module.loadMoreFail()
    }

    companion object {
        /** No more pages. */
        @JvmStatic
        fun loadEnd(helper: LoadMoreHelper) {
            helper.module.loadMoreEnd()
        }
    }
}

package app.loadmore

import com.chad.library.adapter.base.module.BaseLoadMoreModule

/** Load-more helpers used by the search list. */
object LoadMoreModule {
    /** No more pages: the list shows its end footer. */
    @JvmStatic
    fun loadMoreEnd(module: BaseLoadMoreModule) {
        module.loadMoreEnd()
    }
}

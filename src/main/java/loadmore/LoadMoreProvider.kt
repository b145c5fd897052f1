package loadmore

import baseadapter.QuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * Marks an adapter that has paged loading (BRVAH's LoadMoreModule): BRVAH asks it for its module
 * once, when the adapter is built.
 */
interface LoadMoreProvider : com.chad.library.adapter.base.module.LoadMoreModule {
    fun getLoadMoreModule(baseQuickAdapter: QuickAdapter<*, *>): BaseLoadMoreModule

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule =
        getLoadMoreModule(baseQuickAdapter)
}

package o000Ooo0

import app.adapter.click.OooOOO0_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * Marks an adapter with paged loading (BRVAH LoadMoreModule); OooO00o builds its module.
 */
interface OooOO0O_2 : com.chad.library.adapter.base.module.LoadMoreModule {
    fun OooO00o(baseQuickAdapter: OooOOO0_2<*, *>): OooO_2

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule =
        OooO00o(baseQuickAdapter)
}

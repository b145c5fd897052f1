package app.adapter.click

import android.view.View
import androidx.annotation.LayoutRes
import app.adapter.item.MultiItem
import baseadapter.MultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import loadmore.LoadMoreHelper

/**
 * Multi-type list adapter (BRVAH) with paged loading helpers: rows use the layout registered for
 * their type with OooOo0o; subclasses bind rows in OooO0o.
 */
abstract class OooO_2<T : MultiItem>(data: MutableList<T>) : MultiItemQuickAdapter<T>(data) {

    /** The list shown (BRVAH's data). */
    val OooO0O0: MutableList<T>
        get() = data

    /** Registers the layout of one row type (addItemType). */
    fun OooOo0o(viewType: Int, @LayoutRes layoutRes: Int) {
        addItemType(viewType, layoutRes)
    }

    /** Binds one row. */
    open fun OooO0o(holder: BaseViewHolder, item: Any) {
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        OooO0o(holder, item)
    }

    /** The load-more helper over this adapter's load-more module (null without one). */
    val loadMoreHelper: LoadMoreHelper? by lazy {
        if (this is com.chad.library.adapter.base.module.LoadMoreModule) LoadMoreHelper(loadMoreModule) else null
    }

    /** Whether paged loading is on. */
    var loadMoreEnabled: Boolean
        get() = loadMoreHelper?.module?.isEnableLoadMore ?: false
        set(value) {
            loadMoreHelper?.module?.isEnableLoadMore = value
        }

    /** The status view set with setStatusLayout (loading, retry ...). */
    val footerView
        get() = emptyLayout

    /** Shows layoutRes as the list's status view while the list is empty. */
    fun setStatusLayout(@LayoutRes layoutRes: Int) {
        setEmptyView(layoutRes)
    }

    /** Replaces the list. */
    fun setData(list: List<T>) {
        setList(list)
    }

    /** Replaces the list. */
    fun setItems(list: List<T>) {
        setList(list)
    }

    /** Shows layoutRes while the list is empty (BRVAH empty view). */
    fun setEmptyLayout(@LayoutRes layoutRes: Int) {
        setEmptyView(layoutRes)
    }

    /** The view shown while the list is empty, if any. */
    fun getEmptyView(): View? = emptyLayout

    /** Whether the load-more footer is shown (paged loading on). */
    var showLoadMore: Boolean
        get() = loadMoreEnabled
        set(value) {
            loadMoreEnabled = value
        }
}

package app.adapter.click

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Single-layout list adapter of the app (BRVAH BaseQuickAdapter): setData replaces the list,
 * itemClickCallback is the item click listener set with setOnItemClickListener.
 */
abstract class WatchlistAdapter<T, VH : BaseViewHolder>(layoutResId: Int, data: MutableList<T>?) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {

    val itemClickCallback: OnItemClickListener?
        get() = getOnItemClickListener()

    fun setData(list: Collection<T>?) {
        setList(list)
    }
}

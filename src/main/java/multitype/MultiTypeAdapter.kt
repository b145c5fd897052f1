package multitype

import android.util.SparseIntArray
import android.view.ViewGroup
import app.adapter.item.MultiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.orionstream.bean.WatchHistory

/**
 * List adapter whose rows pick their layout by the item's type (MultiItem.itemType, registered
 * with addItemType). Rows of the Mine lists report a tap on their cover through imageListener.
 */
abstract class MultiTypeAdapter(data: MutableList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(0, data) {

    private val layouts = SparseIntArray()

    /** Called with the tapped saved title (null when the row is gone). */
    var imageListener: ((WatchHistory?) -> Unit)? = null

    /** Item click listener that forwards to imageListener. */
    val listener: OnItemClickListener?
        get() {
            val action = imageListener ?: return null
            return OnItemClickListener { _, _, position ->
                action(data.getOrNull(position) as? WatchHistory)
            }
        }

    fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int {
        val item = data[position]
        return if (item is MultiItem) item.itemType else 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(parent, layouts.get(viewType, layouts.valueAt(0)))
    }

    /** Replaces the rows. */
    fun setItems(list: List<Any>) {
        setList(list)
    }

    /** Empty view shown while there are no rows. */
    fun setEmptyLayout(layoutResId: Int) {
        setEmptyView(layoutResId)
    }
}

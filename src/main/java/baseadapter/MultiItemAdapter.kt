package baseadapter

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BRVAH adapter over plain objects whose rows use one layout per view type (addItemType); the
 * subclass decides each row's type in getItemViewType.
 */
abstract class MultiItemAdapter(list: ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(0, list) {

    private val layouts = SparseIntArray()

    fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts.get(viewType))

    /** Replaces the whole list. */
    fun setData(list: List<Any>) {
        setList(list)
    }
}

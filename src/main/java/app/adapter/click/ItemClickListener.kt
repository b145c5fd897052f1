/*
 * Passes item taps to the adapter's item-click callback as a data index. Taps on holders that are
 * no longer bound are ignored, and the header row is subtracted first.
 */
package app.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemClickListener(val holder: BaseViewHolder, val helper: WatchlistAdapter<*, *>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        var position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // skip the header row, if there is one
            position -= if (helper.hasHeaderLayout()) 1 else 0
            val itemClickCallback = helper.itemClickCallback
            // When no callback is set, the tap does nothing.
            itemClickCallback?.onItemClick(helper, v, position)
        }
    }
}

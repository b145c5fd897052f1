/*
 * Binds one sort option row. The row whose flag equals the fragment's current sortBy gets the
 * selected background, the selected icon and a visible checker, and every other row gets the
 * normal ones. The title is set in both cases.
 */
package com.google.android.orionstream.fragment.stream

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.bean.SortItem
import app.ui.ViewUtils

class SortItemBinder(private val fragment: FeatureListFragment) :
    Function2<BaseViewHolder, SortItem, Unit> {
    override fun invoke(holder: BaseViewHolder, sortItem: SortItem) {
        val parent = holder.getView<ConstraintLayout>(R.id.parent)
        val icon = holder.getView<ImageView>(R.id.icon)
        // Rows are recycled, so both branches must set the background, icon and checker. Setting
        // only the selected state would leave stale highlights on reused rows.
        if (sortItem.flag == fragment.sortBy) {
            parent.setBackgroundResource(R.color.sort_item_selected)
            icon.setImageResource(sortItem.iconSelected)
            ViewUtils.show(holder.getView(R.id.checker))
        } else {
            parent.setBackgroundResource(R.color.sort_item_normal)
            icon.setImageResource(sortItem.iconNormal)
            ViewUtils.hide(holder.getView(R.id.checker))
        }
        holder.getView<TextView>(R.id.title).setText(sortItem.title)
    }
}

/*
 * Called by the line dialog's adapter for each row; it compares the row's line id with the
 * fragment's current lineId to choose the selected or normal look.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.aws.Line

/** Binds one row of the TV player's line dialog; the current line is marked, as LineItemBinder does for movies. */
class LineSelectionBinder(private val fragment: TvPlayFragment) : (BaseViewHolder, Line) -> Unit {
    override fun invoke(holder: BaseViewHolder, line: Line) {
        val parent = holder.getView<ConstraintLayout>(R.id.parent)
        // The icon is hidden on every row.
        ViewUtils.hide(holder.getView<ImageView>(R.id.icon))
        // Each branch sets both the background and the checker, because a recycled holder still
        // shows the previous row's state.
        if (line.id == fragment.lineId) {
            parent.setBackgroundResource(R.color.sort_item_selected)
            ViewUtils.show(holder.getView<View>(R.id.checker))
        } else {
            parent.setBackgroundResource(R.color.sort_item_normal)
            ViewUtils.hide(holder.getView<View>(R.id.checker))
        }
        // For line id 3 the title is the str_line text, a space, then 3.
        holder.getView<TextView>(R.id.title).text = "${fragment.getString(R.string.str_line)} ${line.id}"
    }
}

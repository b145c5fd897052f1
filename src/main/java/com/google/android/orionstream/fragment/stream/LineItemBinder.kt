/*
 * Binds one playback line row in MoviePlayWebFragment's line list. The row whose id equals the
 * fragment's playLineId gets the selected background and a visible checker, and every other row
 * gets the normal background with the checker hidden; the title reads the str_line text followed
 * by the id.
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

class LineItemBinder(private val fragment: MoviePlayWebFragment) : (BaseViewHolder, Line) -> Unit {

    override fun invoke(holder: BaseViewHolder, line: Line) {
        val parent = holder.getView<ConstraintLayout>(R.id.parent)
        val icon = holder.getView<ImageView>(R.id.icon)
        // The icon is hidden for every row.
        ViewUtils.hide(icon)

        // Both branches set the background and the checker because view holders are recycled, so a
        // reused row must not keep an earlier selection.
        if (line.id == fragment.playLineId) {
            parent.setBackgroundResource(R.color.sort_item_selected)
            ViewUtils.show(holder.getView<View>(R.id.checker))
        }
        else {
            parent.setBackgroundResource(R.color.sort_item_normal)
            ViewUtils.hide(holder.getView<View>(R.id.checker))
        }

        val title = holder.getView<TextView>(R.id.title)
        title.text = "${fragment.getString(R.string.str_line)} ${line.id}"
    }
}

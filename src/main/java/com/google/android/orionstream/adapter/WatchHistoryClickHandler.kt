/*
 * Turns a tap on a watch-history poster into an item click on the adapter's listener, passing the
 * poster view and the item's position in adapter.data.
 */
package com.google.android.orionstream.adapter

import android.view.View
import android.widget.ImageView
import com.google.android.orionstream.bean.WatchHistory

/**
 * Lambda backing a click of a watch-history poster.
 */
internal class WatchHistoryClickHandler(
    private val adapter: WatchHistoryAdapter,
    private val cover: ImageView,
    private val item: WatchHistory?,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The position is -1 when the item is null, the data is empty, or indexOf finds no equal
        // element; a null listener means the tap does nothing.
        val position = item?.let { hist ->
            adapter.data.takeIf { it.isNotEmpty() }?.indexOf(hist) ?: -1
        } ?: -1
        adapter.listener?.onItemClick(adapter, cover, position)
    }
}

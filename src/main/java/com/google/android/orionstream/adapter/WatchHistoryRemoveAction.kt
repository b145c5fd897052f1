/*
 * Removes one WatchHistory entry when its ImageView is tapped: it drops the entry from the
 * adapter's data, passes it to OooOO0O_2.OooO0oO, and redraws the whole list with
 * notifyDataSetChanged.
 */
package com.google.android.orionstream.adapter

import android.widget.ImageView
import com.bumptech.glide.manager.OooOO0O_2
import com.google.android.orionstream.bean.WatchHistory

class WatchHistoryRemoveAction(
    private val adapter: WatchHistoryAdapter,
    private val history: WatchHistory
) : (ImageView) -> Unit {

    override fun invoke(@Suppress("unused") ignore: ImageView) {
        adapter.data.remove(history)
        OooOO0O_2.OooO0oO(history)
        adapter.notifyDataSetChanged()
    }
}

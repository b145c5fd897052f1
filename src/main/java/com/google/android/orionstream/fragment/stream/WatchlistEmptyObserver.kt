package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.RecyclerView
import app.analytics.CountFlag
import org.greenrobot.eventbus.EventBus

/** Tells the Mine tab whether the watchlist (page 0) is empty, as HistoryEmptyObserver does for page 1. */
class WatchlistEmptyObserver(
    private val fragment: MineWatchlistFragment,
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        val itemCount = fragment.adapter?.data?.size ?: 0
        EventBus.getDefault().post(CountFlag(0, itemCount <= 0))
    }
}

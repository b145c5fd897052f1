package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import app.application.MainApplication
import com.google.android.orionstream.bean.WatchHistory

/** Watchlist grid: ad placeholders (type -100) span the whole row, titles one column. */
class WatchlistSpanSizeLookup(val watchlistFragment: MineWatchlistFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if ((watchlistFragment.adapter!!.getItem(position) as WatchHistory).type == -100) MainApplication.appMode else 1
    }
}

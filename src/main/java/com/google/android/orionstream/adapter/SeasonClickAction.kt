/*
 * Zero-argument click callback that hands its season to the adapter's openSeason.
 */
package com.google.android.orionstream.adapter

import com.google.android.orionstream.bean.Season

/**
 *  描述:SeasonItem的点击事件
 */
class SeasonClickAction(private val adapter: SeasonListAdapter, private val season: Season) : () -> Unit {

    override fun invoke() {
        adapter.openSeason(season)
    }
}

/*
 * Invoking calls MineWatchlistFragment.openDetails with the captured WatchHistory entry.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.WatchHistory

class MineWatchlistAction(
    private val fragment: MineWatchlistFragment,
    private val watchHistory: WatchHistory
) : () -> Unit {
    override fun invoke() {
        fragment.openDetails(watchHistory)
    }
}

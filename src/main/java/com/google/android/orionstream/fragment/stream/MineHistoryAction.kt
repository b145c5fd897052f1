/*
 * Invoking calls MineHistoryFragment.openDetails with the captured WatchHistory entry.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.WatchHistory

class MineHistoryAction(private val fragment: MineHistoryFragment, private val watchHistory: WatchHistory) : () -> Unit {
    override fun invoke() {
        fragment.openDetails(watchHistory);
    }
}

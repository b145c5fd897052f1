/*
 * Pushes a TvPlayFragment built from the details fragment's current watch history;
 * WatchClickAction hands it to runAfterAd.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import com.google.android.orionstream.bean.WatchHistory

class OpenPlayAction(
    private val fragment: TvDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        val history: WatchHistory = fragment.watchHistory
        val bundle = Bundle()
        val playFragment = TvPlayFragment(history)
        // The bundle is empty; the play fragment gets its data from the constructor.
        playFragment.arguments = bundle
        fragment.pushFragment(playFragment)
    }
}

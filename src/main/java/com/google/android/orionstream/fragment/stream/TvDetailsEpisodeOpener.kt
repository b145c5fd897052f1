package com.google.android.orionstream.fragment.stream

import android.os.Bundle

/**
 * Opens the details page of another episode of the same season (episode chips): the current page
 * is closed and a new TvDetailsFragment for [episodeId] (1-based) takes its place.
 */
class TvDetailsEpisodeOpener(
    private val fragment: TvDetailsFragment,
    private val episodeId: Int,
) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        val next = TvDetailsFragment(fragment.watchHistory, episodeId)
        next.arguments = Bundle()
        fragment.requestBack()
        fragment.pushFragment(next)
    }
}

package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.Episode

/**
 * Shows one episode's overview and still on the TV details page. A failed request (null) keeps the
 * season's overview and backdrop from the watch history.
 */
class EpisodeDetailsBinder(private val fragment: TvDetailsFragment) : (Episode?) -> Unit {
    override fun invoke(episode: Episode?) {
        if (!fragment.isAdded) return
        val history = fragment.watchHistory
        val overview = episode?.overview
        fragment.binding.overview.text = if (!overview.isNullOrEmpty()) overview else (history.overview ?: "...")
        val still = episode?.still_path
        val image = if (!still.isNullOrEmpty()) still else history.backdrop
        if (!image.isNullOrEmpty()) fragment.loadBackdrop(image)
    }
}

/*
 * Opens one episode of the TV details fragment through AdUtils.runWithAdV3, with a
 * TvDetailsEpisodeOpener as the follow-up.
 */
package com.google.android.orionstream.fragment.stream

import app.ads2.AdUtils

class OpenEpisodeAction(
    private val fragment: TvDetailsFragment,
    private val episodeId: Int,
) : () -> Unit {
    override fun invoke() {
        AdUtils.runWithAdV3(
            fragment,
            TvDetailsEpisodeOpener(fragment, episodeId),
        )
    }
}

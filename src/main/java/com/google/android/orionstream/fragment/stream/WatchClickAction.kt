/*
 * Handles the watch button on TV details. It records activity, logs two watch events with the
 * show's title and season, then opens playback through runAfterAd with the ad_inter_watch key.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import com.google.android.orionstream.aws.UserRole
import app.analytics.AnalyticsHub

class WatchClickAction(
    private val fragment: TvDetailsFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        UserRole.addUserActivity()

        val params = HashMap<String, String>()
        // The fixed type value marks the event as a TV show.
        params["type"] = "TVs"
        params["p1"] = fragment.watchHistory.title
        params["season"] = fragment.watchHistory.seasonName

        AnalyticsHub.logEventWithParams("app_detail_watch", params)
        AnalyticsHub.logEventAll("app_tv_detail_watch")

        fragment.runAfterAd("ad_inter_watch", OpenPlayAction(fragment))
    }
}

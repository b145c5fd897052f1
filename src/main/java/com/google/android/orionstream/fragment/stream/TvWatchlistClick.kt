/*
 * Watchlist button click: logs user activity and an analytics event, updates the fragment's
 * watchHistory entry through OooOO0O_2, then refreshes the button.
 */
package com.google.android.orionstream.fragment.stream

import app.analytics.AnalyticsHub
import android.view.View
import com.google.android.orionstream.aws.UserRole

class TvWatchlistClick(private val fragment: TvDetailsFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        UserRole.addUserActivity()
        AnalyticsHub.logEventWithValue("f_add_watchlist", "TVs")

        val watchlist = fragment.watchHistory
        // If OooO0Oo is false, the entry gets type 2 and the fragment's episode before OooO0O0
        // receives it.
        if (com.bumptech.glide.manager.OooOO0O_2.OooO0Oo(watchlist)) {
            com.bumptech.glide.manager.OooOO0O_2.OooO0oO(watchlist)
        } else {
            watchlist.type = 2
            watchlist.episode = fragment.episode
            com.bumptech.glide.manager.OooOO0O_2.OooO0O0(watchlist)
        }
        fragment.updateWatchlistButton()
    }
}

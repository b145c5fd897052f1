/*
 * Handles a tap on a season cover by logging analytics and then opening the season. The season
 * opens either directly or after an interstitial whose SeasonClickListener carries on afterwards.
 * Nothing happens while adapter.series is null, and the interstitial path needs the adapter's
 * context to be a MainActivity.
 */
package com.google.android.orionstream.adapter

import app.analytics.AnalyticsHub
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.Season
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.noober.background.view.BLTextView
import com.evlavio.safe.orion.stream.activity.MainActivity

class SeasonCoverClickHandler(
    private val adapter: SeasonListAdapter,
    private val season: Season,
) : Function1<BLTextView, Unit> {
    override fun invoke(view: BLTextView) {
        adapter.series?.let {
            UserRole.addUserActivity()
            val params: MutableMap<String, String> = HashMap()
            // A null series name or season name is logged as an empty string.
            params["p1"] = adapter.series?.name ?: ""
            params["season"] = season.name ?: ""
            params["type"] = "TVs"
            AnalyticsHub.logEventWithParams("app_cover_click", params)
            AnalyticsHub.logEventWithValue("app_tv_cover_click", "seasonDetails")
            // The interstitial, tagged ad_inter_cover&tv_buttonDetail, is shown only when
            // isCPCUserTrigger returns true; otherwise openSeason runs right away.
            if (UserRole.isCPCUserTrigger()) {
                AnalyticsHub.logEventWithValue("inter_cover", "tv_buttonDetail")
                InterstitialAdHelper.showInterstitialWithLoadingTimeout(
                    adapter.context as MainActivity,
                    "ad_inter_cover&tv_buttonDetail",
                    SeasonClickListener(adapter, season),
                )
            } else {
                adapter.openSeason(season)
            }
        }
    }
}

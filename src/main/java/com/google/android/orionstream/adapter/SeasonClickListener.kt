/*
 * Bridges an interstitial ad callback to opening a season: once the ad flow completes, runAfterAd
 * receives a SeasonClickAction for this adapter and season.
 */
package com.google.android.orionstream.adapter

import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.bean.Season
import utils.runAfterAd

class SeasonClickListener(
    val adapter: SeasonListAdapter,
    val season: Season,
) : InterstitialAdHelper.Callback() {
    override fun onComplete() {
        runAfterAd(SeasonClickAction(adapter, season))
    }
}

/*
 * Bridges an interstitial ad callback to opening a cast member: once the ad flow completes,
 * runAfterAd receives a CastCrewOpenAction for this adapter and crew.
 */
package com.google.android.orionstream.adapter

import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.bean.CastCrew
import utils.runAfterAd

class CastCrewClickListener(
    val adapter: CastListAdapter,
    val crew: CastCrew,
) : InterstitialAdHelper.Callback() {
    override fun onComplete() {
        runAfterAd(CastCrewOpenAction(adapter, crew))
    }
}

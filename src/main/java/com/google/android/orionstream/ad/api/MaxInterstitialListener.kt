/*
 * Handles AppLovin MAX interstitial load results for one MaxInterstitialAd. On load it resets
 * AdUtils.loadCount, publishes the ad as AdUtils.maxInterstitialAd and signals onAdClick. On
 * failure it retries after a delay, or past the limit reports through onAdReward. Display, click
 * and hide events are ignored.
 */
package com.google.android.orionstream.ad.api

import android.app.Activity
import android.os.Handler
import app.ads2.AdUtils
import app.ads.ui.AdEventCallbacks
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

class MaxInterstitialListener(
    val interstitial: MaxInterstitialAd,
    val callback: AdEventCallbacks?,
    val adUnitId: String,
    val activity: Activity
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        AdUtils.loadCount = 0
        AdUtils.maxInterstitialAd = interstitial
        callback?.onAdClick(adUnitId)
    }


    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Retry with a delay growing with the load count, give up after that limit
        if (AdUtils.loadCount <= 10) {
            // The delay is loadCount times 500 ms, so a count of 10, the last one retried, waits
            // 5000 ms.
            Handler().postDelayed(com.applovin.impl.mediation.OooOOO_2(activity, callback, adUnitId), AdUtils.loadCount*500L)
        } else {
            callback?.onAdReward(adUnitId, error.message)
        }
    }
}

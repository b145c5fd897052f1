/*
 * Forwards AppLovin MAX display events for one placement to an optional AdEventCallbacks. A shown
 * ad goes to onAdShow, a hidden one to onAdError with code 1, and a display failure to onEvent.
 * Load and click events are ignored.
 */
package com.google.android.orionstream.ad.api

import app.analytics.AnalyticsHub
import app.ads.ui.AdEventCallbacks
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import events.AdEventCallbacksImpl

class MaxBannerListener(callback: AdEventCallbacksImpl?, val placement: String) : MaxAdListener {
    val callback: AdEventCallbacks? = callback

    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Logged only when a message exists, while the callback receives the message even when it
        // is null.
        error.message?.let { AnalyticsHub.logEventWithValue("show_fail_max", it) }
        callback?.onEvent(placement, error.message)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        callback?.onAdShow(placement)
    }

    override fun onAdHidden(ad: MaxAd) {
        callback?.onAdError(1, placement)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }
}

/*
 * Relays AdMob full-screen ad events to an optional AdEventCallbacks, tagging each with the ad
 * unit id. Every override calls super first, and forwarding is skipped when the callback is null.
 * A failure to show is also logged to AnalyticsHub under show_fail_admob with the error text.
 */
package com.google.android.orionstream.ad.api

import app.analytics.AnalyticsHub
import app.ads.ui.AdEventCallbacks
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import events.AdEventCallbacksImpl

class FullScreenCallback(callback: AdEventCallbacksImpl?, val adUnitId: String) :
    FullScreenContentCallback() {
    /**
     * Held as the AdEventCallbacks type; a null value turns off all forwarding.
     */
    val callback: AdEventCallbacks? = callback

    override fun onAdClicked() {
        super.onAdClicked()
        callback?.onAdRequest(adUnitId)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Dismissal is reported as error code 1.
        callback?.onAdError(1, adUnitId)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        callback?.onEvent(adUnitId, adError.toString())
        AnalyticsHub.logEventWithValue("show_fail_admob", adError.toString())
    }

    override fun onAdImpression() {
        super.onAdImpression()
        callback?.onAdShow(adUnitId)
    }
}

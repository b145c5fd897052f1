/*
 * Handles native ad events for a WatchHistoryAdapter, logging each one with the adapter's
 * pageName. Unlike the feature and list listeners, onAdShow here only resizes and logs, with no
 * AdProbabilityUtils check, so clicks on these ads are never disabled. Requests log
 * ad_native_click, paid events report revenue, and clicks do nothing.
 */
package com.google.android.orionstream.adapter

import adlistener.NativeAdListener
import app.analytics.AnalyticsHub
import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.ad.template.StreamNativeAdView
import kotlin.jvm.internal.o00000_2

class LiveNativeAdListener(
    val parent: WatchHistoryAdapter,
    val adView: StreamNativeAdView
) : NativeAdListener() {

    /**
     * Once an ad shows, the view becomes full width with the height from o00000_2.dpToPx(170).
     */
    override fun onAdShow(adUnitId: String) {
        val layoutParams = adView.layoutParams
        layoutParams.width = -1
        layoutParams.height = o00000_2.dpToPx(170)
        AnalyticsHub.logEventWithValue("ad_native_show", parent.pageName)
    }

    override fun onAdClick(adUnitId: String) {
    }

    override fun onAdRequest(adUnitId: String) {
        AnalyticsHub.logEventWithValue("ad_native_click", parent.pageName)
    }

    override fun onPaidEvent(adValue: AdValue) {
        AnalyticsHub.logAdRevenue("f_native_revenue", parent.pageName, adValue)
    }
}

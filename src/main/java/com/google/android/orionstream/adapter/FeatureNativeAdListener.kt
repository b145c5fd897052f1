/*
 * Reacts to native ad events for ads placed in a MovieListAdapter, tagging each analytics event
 * with the adapter's source. When an ad shows, the ad view is expanded to full width with a height
 * from o00000_2.dpToPx(170), and AdProbabilityUtils decides whether its clicks are disabled.
 * Request events log ad_native_click, paid events report ad revenue, and onAdClick does nothing.
 */
package com.google.android.orionstream.adapter

import adlistener.NativeAdListener
import app.analytics.AnalyticsHub
import android.view.WindowManager
import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AdProbabilityUtils
import kotlin.jvm.internal.o00000_2

class FeatureNativeAdListener(
    val parent: MovieListAdapter,
    val adView: StreamNativeAdView
) : NativeAdListener() {

    override fun onAdShow(adUnitId: String) {
        adView.layoutParams.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = o00000_2.dpToPx(170)
        }
        // When native list clicks are disabled the ad stays shown but takes no taps;
        // ad_native_show is logged either way.
        if (AdProbabilityUtils.disableNativeListClick()) {
            AnalyticsHub.logEventWithValue("f_native_disable_click", parent.source)
            adView.disableClick()
        }
        AnalyticsHub.logEventWithValue("ad_native_show", parent.source)
    }

    override fun onAdClick(adUnitId: String) = Unit

    override fun onAdRequest(adUnitId: String) {
        AnalyticsHub.logEventWithValue("ad_native_click", parent.source)
    }

    override fun onPaidEvent(adValue: AdValue) {
        AnalyticsHub.logAdRevenue("f_native_revenue", parent.source, adValue)
    }
}

/*
 * Handles native ad events for a HomeSectionAdapter, tagging each analytics event with the
 * adapter's pageName. On show, the ad view is set to full width with a height from
 * o00000_2.dpToPx(170), and AdProbabilityUtils decides whether its clicks are disabled. Ad
 * requests log ad_native_click, paid events report revenue through AnalyticsHub.logAdRevenue, and
 * clicks are ignored.
 */
package com.google.android.orionstream.adapter

import adlistener.NativeAdListener
import app.analytics.AnalyticsHub
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AdProbabilityUtils
import kotlin.jvm.internal.o00000_2

class ListNativeAdListener(
    val parent: HomeSectionAdapter,
    val adView: StreamNativeAdView
) : NativeAdListener() {

    /**
     * The view is resized before the disable check, and ad_native_show is logged whether or not
     * the ad's clicks are then disabled.
     */
    override fun onAdShow(adUnitId: String) {
        val layoutParams = adView.layoutParams
        layoutParams.width = MATCH_PARENT
        layoutParams.height = o00000_2.dpToPx(170)
        // When this check passes, the extra f_native_disable_click event is logged before clicks
        // are turned off.
        if (AdProbabilityUtils.disableNativeListClick()) {
            AnalyticsHub.logEventWithValue("f_native_disable_click", parent.pageName)
            adView.disableClick()
        }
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

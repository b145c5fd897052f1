/*
 * Reports native ad events from CastListAdapter's ad rows to AnalyticsHub, tagging each one with
 * the adapter's listTag. onAdShow also resizes the ad frame, and onPaidEvent forwards the AdValue
 * as revenue.
 */
package com.google.android.orionstream.adapter

import app.ads.ui.AdEventCallbacks
import app.analytics.AnalyticsHub
import android.view.ViewGroup
import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AdProbabilityUtils
import kotlin.jvm.internal.o00000_2

class NativeAdListener(
    val adapter: CastListAdapter,
    val adView: StreamNativeAdView,
) : AdEventCallbacks() {
    /**
     * The frame is sized only once an ad actually shows: full width, with the height from
     * o00000_2.dpToPx(170).
     */
    override fun onAdShow(adUnitId: String?) {
        val layoutParams = adView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = o00000_2.dpToPx(170)
        // When AdProbabilityUtils.disableNativeListClick returns true, the frame's click is
        // disabled and that choice is logged before the show event.
        if(AdProbabilityUtils.disableNativeListClick()){
            AnalyticsHub.logEventWithValue("f_native_disable_click", adapter.listTag)
            adView.disableClick()
        }
        AnalyticsHub.logEventWithValue("ad_native_show", adapter.listTag)
    }

    override fun onAdRequest(adUnitId: String?) {
        // Runs on each ad request and logs the ad_native_click event with the list tag.
        AnalyticsHub.logEventWithValue("ad_native_click", adapter.listTag)
    }

    override fun onAdClose(adUnitId: String?) {}

    override fun onPaidEvent(adValue: AdValue) {
        // The revenue event carries the list tag alongside the AdValue passed in.
        AnalyticsHub.logAdRevenue("f_native_revenue", adapter.listTag, adValue)
    }
}

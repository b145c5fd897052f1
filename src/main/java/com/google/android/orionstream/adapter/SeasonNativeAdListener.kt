/*
 * Native ad callbacks for the season page, with the same logging and full-width, dpToPx(170)-tall
 * resizing as the list version, but every event carries the fixed tag seasonPage instead of an
 * adapter tag.
 */
package com.google.android.orionstream.adapter

import app.ads.ui.AdEventCallbacks
import app.analytics.AnalyticsHub
import android.view.ViewGroup
import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.ad.template.StreamNativeAdView
import kotlin.jvm.internal.o00000_2

/**
 *  描述: 详情页原生广告监听事件
 */
class SeasonNativeAdListener(private val nativeAdView: StreamNativeAdView) : AdEventCallbacks() {
    override fun onAdRequest(name: String?) {
        AnalyticsHub.logEventWithValue("ad_native_click", "seasonPage")
    }

    override fun onAdShow(name: String?) {
        nativeAdView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        nativeAdView.layoutParams.height = o00000_2.dpToPx(170)
        AnalyticsHub.logEventWithValue("ad_native_show", "seasonPage")
    }

    /**
     * Clicks are not logged here; only requests are recorded, under the event name
     * ad_native_click.
     */
    override fun onAdClick(name: String?) {}


    override fun onPaidEvent(value: AdValue) {
        AnalyticsHub.logAdRevenue("f_native_revenue", "seasonPage", value)
    }
}

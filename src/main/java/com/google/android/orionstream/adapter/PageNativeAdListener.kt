/*
 * Native ad callbacks for a review list. Request, show and paid events are each logged under the
 * adapter's reviewTag, and on show the ad view is stretched to full width and given a height of
 * dpToPx(170).
 */
package com.google.android.orionstream.adapter

import app.ads.ui.AdEventCallbacks
import app.analytics.AnalyticsHub
import android.view.ViewGroup
import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.ad.template.StreamNativeAdView
import kotlin.jvm.internal.o00000_2

/**
 *  描述: 列表页的原生广告监听事件
 */
class PageNativeAdListener(private val adapter: ReviewAdapter, private val nativeAdView: StreamNativeAdView) : AdEventCallbacks() {

    /**
     * A request is logged under the event name ad_native_click, while onAdClick below logs
     * nothing.
     */
    override fun onAdRequest(name: String?) {
        AnalyticsHub.logEventWithValue("ad_native_click", adapter.reviewTag)
    }


    override fun onAdShow(name: String?) {
        nativeAdView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        nativeAdView.layoutParams.height = o00000_2.dpToPx(170)
        AnalyticsHub.logEventWithValue("ad_native_show", adapter.reviewTag)
    }

    override fun onAdClick(name: String?) {}

    override fun onPaidEvent(value: AdValue) {
        AnalyticsHub.logAdRevenue("f_native_revenue", adapter.reviewTag, value)
    }
}

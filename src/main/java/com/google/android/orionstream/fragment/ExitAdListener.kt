/*
 * Reports the exit page's native ad events to analytics: each impression, request and paid-revenue
 * callback is logged with the "exitPage" value, and revenue also carries the AdValue.
 */
package com.google.android.orionstream.fragment

import app.ads.ui.AdEventCallbacks
import app.analytics.AnalyticsHub
import com.google.android.gms.ads.AdValue

/**
 * Exit AD callback
 */
class ExitAdListener : AdEventCallbacks() {
    override fun onAdShow(adLabel: String?) {
        AnalyticsHub.logEventWithValue("ad_native_show", "exitPage")
    }

    override fun onAdRequest(adLabel: String?) {
        AnalyticsHub.logEventWithValue("ad_native_click", "exitPage")
    }

    override fun onPaidEvent(adValue: AdValue) {
        AnalyticsHub.logAdRevenue("f_native_revenue", "exitPage", adValue)
    }
}

/*
 * Native ad callbacks for the detail page that forward request, show and paid-revenue events to
 * AnalyticsHub, each tagged detailPage, ignoring placementLabel.
 */
package com.google.android.orionstream.fragment.stream

import app.ads.ui.AdEventCallbacks
import app.analytics.AnalyticsHub
import com.google.android.gms.ads.AdValue

class NativeAdListener : AdEventCallbacks() {
    override fun onAdRequest(placementLabel: String) {
        AnalyticsHub.logEventWithValue("ad_native_click", "detailPage")
    }

    override fun onAdShow(placementLabel: String) {
        AnalyticsHub.logEventWithValue("ad_native_show", "detailPage")
    }

    override fun onPaidEvent(adValue: AdValue) {
        AnalyticsHub.logAdRevenue("f_native_revenue","detailPage",adValue)
    }
}

/*
 * Logs native ad request, show and paid events to AnalyticsHub, each tagged "detailPage"; the paid
 * event also passes the AdValue for revenue logging.
 */
package com.google.android.orionstream.fragment.stream

import app.ads.ui.AdEventCallbacks
import app.analytics.AnalyticsHub
import com.google.android.gms.ads.AdValue

class DetailAdEventListener : AdEventCallbacks() {
    override fun onAdRequest(unitId: String) {
        AnalyticsHub.logEventWithValue("ad_native_click", "detailPage")
    }

    override fun onAdShow(unitId: String) {
        AnalyticsHub.logEventWithValue("ad_native_show", "detailPage")
    }

    override fun onPaidEvent(adValue: AdValue) {
        AnalyticsHub.logAdRevenue("f_native_revenue", "detailPage", adValue)
    }
}

/*
 * Reports the player page's native ad to AnalyticsHub: a show event, an event sent from
 * onAdRequest and paid revenue.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.gms.ads.AdValue
import app.ads.ui.AdEventCallbacks
import app.analytics.AnalyticsHub

class NativeAdListener2 : AdEventCallbacks() {
    override fun onAdShow(adPlacementUnitId: String?) {
        AnalyticsHub.logEventWithValue("ad_native_show", "playerPage")
    }

    override fun onAdRequest(adPlacementUnitId: String?) {
        AnalyticsHub.logEventWithValue("ad_native_click", "playerPage")
    }

    override fun onPaidEvent(adValue: AdValue) {
        // The AdValue is passed through so the revenue amount is logged with the event.
        AnalyticsHub.logAdRevenue("f_native_revenue", "playerPage", adValue)
    }
}

/*
 * Reports the guide page's native ad events to analytics under the "guidePage" value. On each
 * impression it first checks a remote switch and may reset the page's ad frame.
 */
package com.google.android.orionstream.fragment

import app.ads.ui.AdEventCallbacks
import app.analytics.AnalyticsHub
import app.ui.binding.IntroBinding
import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.aws.AdProbabilityUtils

/**
 * Intro Page AD callback
 */
class IntroAdListener(
    val introFragment: IntroFragment
) : AdEventCallbacks() {
    override fun onAdShow(adLabel: String?) {
        // When the switch is on, the disable event is logged and the frame reset before the show
        // event, which is logged in both cases.
        if (AdProbabilityUtils.disableNativeGuideClick()) {
            AnalyticsHub.logEventWithValue("f_native_disable_click", "guidePage")
            (introFragment.binding as IntroBinding).adFrame.reset()
        }
        AnalyticsHub.logEventWithValue("ad_native_show", "guidePage")
    }

    override fun onAdRequest(adLabel: String?) {
        AnalyticsHub.logEventWithValue("ad_native_click", "guidePage")
    }

    override fun onPaidEvent(adValue: AdValue) {
        AnalyticsHub.logAdRevenue("f_native_revenue", "guidePage", adValue)
    }
}

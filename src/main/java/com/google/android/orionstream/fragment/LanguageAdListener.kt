/*
 * Reports the language page's native ad events to analytics under the "languagePage" value. On
 * each impression it first checks a remote switch and may reset the page's ad frame.
 */
package com.google.android.orionstream.fragment

import app.ads.ui.AdEventCallbacks
import app.analytics.AnalyticsHub
import app.ui.binding.LanguageBinding
import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.aws.AdProbabilityUtils

/**
 * Language Page AD CALLBACK
 */
class LanguageAdListener(
    val languageFragment: LanguageFragment
) : AdEventCallbacks() {
    override fun onAdShow(adLabel: String?) {
        // If the switch is on, a disable event is logged and the ad frame reset. The cast requires
        // the fragment's binding to be a LanguageBinding.
        if (AdProbabilityUtils.disableNativeLangClick()) {
            AnalyticsHub.logEventWithValue("f_native_disable_click", "languagePage")
            (languageFragment.binding as LanguageBinding).adFrame.reset()
        }
        AnalyticsHub.logEventWithValue("ad_native_show", "languagePage")
    }

    override fun onAdRequest(adLabel: String?) {
        AnalyticsHub.logEventWithValue("ad_native_click", "languagePage")
    }

    override fun onPaidEvent(adValue: AdValue) {
        AnalyticsHub.logAdRevenue("f_native_revenue", "languagePage", adValue)
    }
}

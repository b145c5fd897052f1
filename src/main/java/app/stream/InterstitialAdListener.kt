/*
 * Reports interstitial ad events from a WebStreamActivity to AnalyticsHub. On an error or any
 * other event it schedules loadInterstitialAd on the activity's messageQueue after
 * minPlayInterval, so a new load is attempted.
 */
package app.stream

import app.ads.ui.AdEventCallbacks
import app.analytics.AnalyticsHub
import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.activity.WebStreamActivity

class InterstitialAdListener(
    val activity: WebStreamActivity,
) : AdEventCallbacks() {
    /**
     * The placement argument is ignored; every log here uses the fixed label fullscreenPage.
     */
    override fun onAdRequest(placement: String) {
        AnalyticsHub.logEventWithValue("ad_inter_click", "fullscreenPage")
    }

    override fun onAdError(code: Int, message: String) {
        // Schedule the dispatch task again after the activity's interval
        val playInterval = activity.minPlayInterval
        val lottieDispatchTask = Runnable { activity.loadInterstitialAd() }
        activity.messageQueue.schedule(playInterval, lottieDispatchTask)

        activity.hideSystemUi()
    }

    /**
     * Every step and value is handled the same way, rescheduling the load without logging
     * anything.
     */
    override fun onEvent(step: String, value: String) {
        // Schedule the dispatch task again after the activity's interval
        val playInterval = activity.minPlayInterval
        val lottieDispatchTask = Runnable { activity.loadInterstitialAd() }
        activity.messageQueue.schedule(playInterval, lottieDispatchTask)
    }

    override fun onAdShow(placement: String) {
        AnalyticsHub.logEventWithValue("ad_inter_show", "fullscreenPage")
        AnalyticsHub.logEventAll("ad_inter_fullscreen")
    }

    /**
     * adValue is passed straight to logAdRevenue.
     */
    override fun onPaidEvent(adValue: AdValue) {
        AnalyticsHub.logAdRevenue("f_inter_revenue", "fullscreenPage", adValue)
    }
}

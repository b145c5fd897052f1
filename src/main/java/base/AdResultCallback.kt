package base

import app.ads.ui.AdEventCallbacks
import app.ads2.AdUtils
import app.analytics.AnalyticsHub
import com.google.android.orionstream.activity.WebStreamActivity

/**
 * Interstitial load result of the full-screen web video page: a loaded ad (onAdClick) is shown at
 * once, and the next one is loaded minPlayInterval minutes later; a load that failed for good
 * (onAdReward) also waits that long before trying again.
 */
class AdResultCallback(private val activity: WebStreamActivity) : AdEventCallbacks() {

    override fun onAdClick(placement: String?) {
        if (activity.isFinishing) return
        AnalyticsHub.logEventAll("ad_inter_fullscreen")
        val admob = AdUtils.interstitialAd
        val max = AdUtils.maxInterstitialAd
        if (admob != null) {
            AdUtils.interstitialAd = null
            admob.show(activity)
        } else if (max != null && max.isReady) {
            AdUtils.maxInterstitialAd = null
            max.showAd()
        }
        scheduleNext()
    }

    override fun onAdReward(placement: String?, type: String?) {
        scheduleNext()
    }

    private fun scheduleNext() {
        activity.messageQueue.schedule(activity.minPlayInterval, Runnable {
            if (!activity.isFinishing && !activity.isDestroyed) activity.loadInterstitialAd()
        })
    }
}

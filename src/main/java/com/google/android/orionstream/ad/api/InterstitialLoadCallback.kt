/*
 * Handles AdMob interstitial load results. On success it stores the ad in AdUtils.interstitialAd,
 * signals onAdClick and resets AdUtils.loadCount. On failure it posts a delayed retry while
 * loadCount is at most 10, and otherwise reports the message through onAdReward.
 */
package com.google.android.orionstream.ad.api

import android.app.Activity
import android.os.Handler
import app.ads2.AdUtils
import app.ads.ui.AdEventCallbacks
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    val activity: Activity,
    val callback: AdEventCallbacks?,
    val adUnitId: String
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        loadAdError.message
        // Retry with a delay growing with the load count, give up after that limit
        if (AdUtils.loadCount <= 10) {
            // The delay is loadCount times 500 ms, so a count of 4 waits 2000 ms and a count of 0
            // posts at once; Handler() uses the current thread's Looper.
            Handler().postDelayed(androidx.fragment.app.OooOo_2(activity, adUnitId, callback, 5), AdUtils.loadCount*500L)
        } else {
            callback?.onAdReward(adUnitId, loadAdError.message)
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)
        AdUtils.interstitialAd = interstitialAd
        callback?.onAdClick(adUnitId)
        // Reset so the next run of failures starts again with the shortest delay.
        AdUtils.loadCount = 0
    }


}

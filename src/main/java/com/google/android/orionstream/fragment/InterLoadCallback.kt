/*
 * Handles ad events for the welcome screen's splash interstitial by setting flags on the
 * WelcomeFragment and logging analytics. A click event marks the ad as loaded and, once an ad has
 * been shown, logs the seconds since startTime. A load error, while no ad has been shown, logs the
 * message and requests the interstitial again after a 300 ms delay.
 */
package com.google.android.orionstream.fragment

import adconfig.AdUnitConfig
import app.ads.ui.AdEventCallbacks
import ads.MediationManager
import app.analytics.AnalyticsHub
import coroutine.CoroutineLauncher
import kotlinx.coroutines.delay
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class InterLoadCallback(
    val fragment: WelcomeFragment,
    val startTime: Long
) : AdEventCallbacks() {
    override fun onAdClick(adId: String?) {
        fragment.isAdLoaded = true
        if (fragment.isAdShown) {
            val df = DecimalFormat("0.0")
            val symbols = DecimalFormatSymbols(Locale.CHINA)
            // Overrides the locale's separator so the value is always written with a dot.
            symbols.decimalSeparator = '.'
            df.decimalFormatSymbols = symbols
            // The division keeps the fraction, so 2500 ms is logged as
            // "2.5".
            val elapsed = df.format((System.currentTimeMillis() - startTime) / 1000.0)
            AnalyticsHub.logEventWithValue("ad_inter_splash_load_miss", elapsed)
        }
    }

    override fun onAdLoadError(adId: String?, msg: String?) {
        if (fragment.isAdShown) return
        AnalyticsHub.logEventWithValue("ad_inter_splash_load_fail", msg?:"NULL")
        // Retry the splash interstitial request after a short pause
        CoroutineLauncher.launch{
            delay(300L)
            MediationManager.INSTANCE.requestAd(fragment.activity, fragment.adListener, AdUnitConfig.interstitialUnitId())
        }
    }
}

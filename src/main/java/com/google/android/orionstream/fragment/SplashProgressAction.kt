/*
 * Drives the end of the splash screen: each call updates the progress bar from a shared
 * Ref.LongRef and, after a 500 ms delay, logs how long the splash took and whether an ad was
 * loaded. It then either goes straight to LanguageFragment when splash ads are disabled in
 * AwsConfig, or shows an interstitial and navigates from its completion callback. isSplashDone is
 * the shared flag that stops later calls once the ad path has started.
 */
package com.google.android.orionstream.fragment

import adconfig.AdUnitConfig
import app.analytics.AnalyticsHub
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.aws.AwsConfig
import com.evlavio.safe.orion.stream.activity.MainActivity
import coroutine.CoroutineLauncher
import app.ui.binding.WelcomeLayoutBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.ads2.AdUtils

class SplashProgressAction(
    private val welcomeFragment: WelcomeFragment,
    private val duration: Ref.LongRef
) : () -> Unit {
    override operator fun invoke() {
        try {
            // Once this flag is set, later calls neither touch the progress bar nor start another
            // delayed log and navigation.
            if (welcomeFragment.isSplashDone) return
            (welcomeFragment.binding as WelcomeLayoutBinding).loadingProgress?.apply {
                // The long is truncated to Int for the progress bar.
                setProgress(duration.element.toInt())
                CoroutineLauncher.launch{
                    delay(500)
                    val df = DecimalFormat("0.0")
                    val symbols = DecimalFormatSymbols(Locale.CHINA)
                    symbols.decimalSeparator = '.'
                    df.decimalFormatSymbols = symbols
                    // Logged in seconds with one decimal:
                    // 3700 ms is logged as "3.7".
                    val elapsed = df.format((System.currentTimeMillis() - welcomeFragment.splashStartTime) / 1000.0)
                    hashMapOf("p1" to elapsed).apply {
                        // Stored as the string true or false.
                        put("ads",  welcomeFragment.isAdLoaded.toString())
                    }.apply {
                        AnalyticsHub.logEventWithParams("app_splash_duration", this)
                        // Only the ad branch below sets isSplashDone, so this branch leaves the
                        // guard above open to repeated calls.
                        if (!AwsConfig.setting.adEnableSplash) {
                            try {
                                AdUtils.runWithFragment(welcomeFragment) {
                                    welcomeFragment.isAdShown = true
                                    AnalyticsHub.logEventAll("app_splash_close")
                                    if (welcomeFragment.activity != null) {
                                        // The language screen is pushed before the welcome
                                        // fragment is removed from the activity's fragmentStack,
                                        // and the activity must be a MainActivity for the cast to
                                        // succeed.
                                        welcomeFragment.pushFragment(LanguageFragment(true))
                                        (welcomeFragment.activity as MainActivity).fragmentStack.remove(
                                            welcomeFragment
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else {
                            // Set before the ad is shown so that further progress calls return at
                            // the guard above.
                            welcomeFragment.isSplashDone = true
                            AnalyticsHub.logEventAll("inter_splash")
                            InterstitialAdHelper.showInterstitial(
                                0L,
                                welcomeFragment.activity,
                                object : InterstitialAdHelper.Callback() {
                                    // Runs the same navigation as the no-ad branch once the
                                    // interstitial flow reports completion.
                                    override fun onComplete() {
                                        try {
                                            AdUtils.runWithFragment(welcomeFragment) {
                                                welcomeFragment.isAdShown = true
                                                AnalyticsHub.logEventAll("app_splash_close")
                                                if (welcomeFragment.activity != null) {
                                                    welcomeFragment.pushFragment(LanguageFragment(true))
                                                    (welcomeFragment.activity as MainActivity).fragmentStack.remove(
                                                        welcomeFragment
                                                    )
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                },
                                AdUnitConfig.interstitialUnitId(),
                                "ad_inter_splash",
                                false
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

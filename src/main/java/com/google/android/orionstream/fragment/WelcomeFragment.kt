package com.google.android.orionstream.fragment

import adconfig.AdUnitConfig
import ads.MediationManager
import android.os.Bundle
import app.ui.binding.WelcomeLayoutBinding
import com.google.android.orionstream.aws.AwsConfig
import kotlin.jvm.internal.Ref

/**
 * Splash screen, the first fragment of MainActivity's stack. The progress bar runs for the
 * remote config's splash time (setting.timeSplash, ms) in 50 ms ticks (ProgressCountDownTimer);
 * meanwhile the splash interstitial is requested through the mediation manager when splash ads
 * are on and the user is not subscribed (InterLoadCallback marks it loaded). When the time is up
 * (or after 5 s with an ad loaded) SplashProgressAction shows the interstitial, or not, and moves
 * on to LanguageFragment. BACK does nothing here (MainActivity).
 */
class WelcomeFragment : MyBaseFragment<WelcomeLayoutBinding>(WelcomeBindingInflater) {

    /** Set once the splash has handed over to the interstitial. */
    var isSplashDone: Boolean = false

    /** Set once the interstitial has loaded. */
    var isAdLoaded: Boolean = false

    /** Set once the splash has closed (the next screen is on). */
    var isAdShown: Boolean = false

    var splashStartTime: Long = 0L

    var countDownTimer: ProgressCountDownTimer? = null

    var adListener: InterLoadCallback? = null

    override fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(false)
    }

    override fun onLazyLoad2() {
        splashStartTime = System.currentTimeMillis()
        val splashTime = AwsConfig.setting.timeSplash.let { if (it > 0) it else DEFAULT_SPLASH_TIME }
        binding.loadingProgress.max = splashTime.toInt()
        binding.loadingProgress.progress = 0

        val listener = InterLoadCallback(this, splashStartTime)
        adListener = listener
        if (AwsConfig.setting.adEnableSplash && !AwsConfig.isSubscribed) {
            MediationManager.INSTANCE.requestAd(activity, listener, AdUnitConfig.interstitialUnitId())
        }

        val duration = Ref.LongRef()
        duration.element = splashTime
        val timer = ProgressCountDownTimer(splashTime, Ref.IntRef(), this, SplashProgressAction(this, duration))
        countDownTimer = timer
        timer.start()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_SPLASH_TIME = 5000L
    }
}

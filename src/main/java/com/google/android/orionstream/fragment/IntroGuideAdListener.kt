package com.google.android.orionstream.fragment

import com.google.android.orionstream.ad.api.InterstitialAdHelper
import app.storage.MmkvHelper

/**
 * Intro Guide AD callback
 */
class IntroGuideAdListener(
    val introFragment: IntroFragment
) : InterstitialAdHelper.Callback() {
    /**
     * Cancels the intro timer and records the guide as shown before moving on to MainFragment.
     */
    override fun onComplete() {
        introFragment.timer.cancel()
        // Mark the guide page as shown
        MmkvHelper.putBoolean("page:guide", true)
        introFragment.pushFragment(MainFragment().also { it.arguments = null })
    }
}

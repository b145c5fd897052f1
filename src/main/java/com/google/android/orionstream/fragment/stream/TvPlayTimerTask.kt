package com.google.android.orionstream.fragment.stream

import androidx.activity.o0OoOo0_2
import app.ads2.AdUtils
import java.util.TimerTask

/** Refreshes the TV player's native ad (style 1002) every nativeRefreshTs, as PlayWebTimerTask does for movies. */
class TvPlayTimerTask(private val fragment: TvPlayFragment) : TimerTask() {
    override fun run() {
        if (!fragment.isVisible) {
            if (!fragment.isAdded || fragment.isRemoving) {
                fragment.timer.cancel()
            }
            return
        }
        AdUtils.runWithAd(this) {
            o0OoOo0_2.OooOOO(1002, NativeAdListener2(), fragment.binding.adView)
        }
    }
}

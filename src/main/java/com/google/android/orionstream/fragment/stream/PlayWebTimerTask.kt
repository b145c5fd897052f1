/*
 * Timer task that, on each tick while the fragment is visible, hands LoadAd to AdUtils.runWithAd.
 * LoadAd passes style 1002, a new NativeAdListener2 and the fragment's ad frame to
 * o0OoOo0_2.OooOOO.
 */
package com.google.android.orionstream.fragment.stream

import androidx.activity.o0OoOo0_2
import app.ads2.AdUtils
import java.util.TimerTask

class PlayWebTimerTask(private val fragment: MoviePlayWebFragment) : TimerTask() {

    override fun run() {
        // A hidden but attached fragment just skips this tick, while a detached or removing
        // fragment has its timer cancelled so that no further ticks run.
        if (!fragment.isVisible) {
            if(! fragment.isAdded || fragment.isRemoving) {
                fragment.timer.cancel()
            }
            return
        }

        AdUtils.runWithAd(PlayWebTimerTask@this, LoadAd(fragment))
    }

    class LoadAd(private val fragment: MoviePlayWebFragment) : () -> Unit {
        private val style = 1002

        override fun invoke() {
            val frame = fragment.binding.adFrame
            o0OoOo0_2.OooOOO(style, NativeAdListener2(), frame)
        }
    }
}

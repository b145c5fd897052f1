/*
 * Timer job that, while the detail fragment is visible, reloads its native ad on the main thread,
 * and cancels the fragment's timer once the fragment is detached or removing.
 */
package com.google.android.orionstream.fragment.stream

import androidx.activity.o0OoOo0_2
import java.util.TimerTask
import app.ads2.AdUtils

class AdRefreshTask(
    val fragment: MovieDetailsFragment,
    val style: Int
) : TimerTask() {
    override fun run() {
        // Skip while hidden; stop the timer once the fragment is gone
        if (!fragment.isVisible) {
            // Hidden but still attached: wait for the next tick.
            if (fragment.isAdded && !fragment.isRemoving) {
                return
            }
            fragment.timer.cancel()
            return
        }
        AdUtils.runOnMainThread(this) {
            o0OoOo0_2.OooOOO(style, NativeAdListener(), fragment.binding.adFrame)
        }
    }
}

/*
 * Runs on a timer and, while the details fragment is visible, calls o0OoOo0_2.OooOOO on the UI
 * thread with its style, a new DetailAdEventListener and the fragment's ad frame.
 */
package com.google.android.orionstream.fragment.stream

import androidx.activity.o0OoOo0_2
import app.ads2.AdUtils
import java.util.TimerTask

class AdRefreshTask2(private val fragment: TvDetailsFragment, private val style: Int) : TimerTask() {
    override fun run() {
        if (!fragment.isVisible) {
            // A hidden fragment keeps its schedule. The shared timer is cancelled only once the
            // fragment is detached or being removed.
            if (!fragment.isAdded || fragment.isRemoving) {
                fragment.timer.cancel()
            }
            return
        }
        AdUtils.runOnUiThread(this) {
            val adFrame = fragment.binding!!.adFrame
            o0OoOo0_2.OooOOO(style, DetailAdEventListener(), adFrame)
        }
    }
}

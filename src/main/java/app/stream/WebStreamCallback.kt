/*
 * Handles two ad events for a WebStreamActivity. A click posts work to the UI thread. A reward
 * schedules a LottieDispatchTask on the activity's messageQueue after its minPlayInterval.
 */
package app.stream

import app.ads.ui.AdEventCallbacks
import app.animation.LottieDispatchTask
import com.google.android.orionstream.activity.WebStreamActivity

class WebStreamCallback(
    val activity: WebStreamActivity,
) : AdEventCallbacks() {
    override fun onAdClick(placement: String) {
        val defaultResult = WebStreamActivity.DEFAULT_RESULT
        // Hand the follow-up work to the UI thread
        activity.runOnUiThread(com.applovin.impl.sdk.o00O0O_2(activity, 1))
    }

    override fun onAdReward(placement: String, type: String) {
        val playInterval = activity.minPlayInterval
        val lottieDispatchTask = LottieDispatchTask(activity, 2)
        activity.messageQueue.schedule(playInterval, lottieDispatchTask)
    }
}

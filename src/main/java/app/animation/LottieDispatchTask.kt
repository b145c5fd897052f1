/*
 * A Runnable that runs one deferred action on target, chosen by taskType. It can deliver a
 * finished Lottie task's result to that task's listeners, start an animated drawable, load an
 * interstitial ad, or clear a loading state. Other values hand the target to static routines on
 * other classes.
 */
package app.animation

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import app.graphics.AnimatedFrameDrawable
import app.loading.LoadingController
import app.logging.LottieLog
import com.google.android.orionstream.activity.WebStreamActivity
import com.vungle.ads.internal.presenter.OooOO0_2
import com.vungle.ads.o00O0O_2
import java.util.ArrayList

class LottieDispatchTask(private val target: Any?, private val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val task = target as LottieTask
                val result = task.result
                // If the task has no result yet, nothing is delivered.
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        task.notifySuccess(value)
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            // Listeners are copied while the task's lock is held. Callbacks then
                            // loop over this snapshot, so adding or removing a listener during
                            // delivery cannot break the loop.
                            val listeners = ArrayList(task.failureListeners)
                            if (listeners.isEmpty()) {
                                LottieLog.warning(
                                    "Lottie encountered an error but no failure listener was added:",
                                    exception
                                )
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(exception)
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                val drawable = target as Drawable
                // Makes the drawable visible without restarting it. The animation is started only
                // if it is not already running, so running this task again does not restart it.
                drawable.setVisible(true, false)
                val animatable: Animatable = drawable as AnimatedFrameDrawable
                if (!animatable.isRunning) {
                    animatable.start()
                }
            }

            2 -> (target as WebStreamActivity).loadInterstitialAd()

            3 -> (target as LoadingController).setLoading(false)
            4 -> o00O0O_2.OooO00o.OooO0o0(target as o00O0O_2)
            else -> OooOO0_2.OooO0O0(target as OooOO0_2)
        }
    }
}

/*
 * Animates the splash progress bar from a countdown that ticks every 50 ms, and can end the wait
 * early. Once the tick count reaches 100 and the fragment reports its ad loaded, the fragment's
 * stored timer (if any) is stopped and onFinished runs. Otherwise onFinished runs when the
 * countdown ends.
 */
package com.google.android.orionstream.fragment

import storage.BaseCountDownTimer
import kotlin.jvm.internal.Ref

class ProgressCountDownTimer(
    val totalMillis: Long,
    val counter: Ref.IntRef,
    val fragment: WelcomeFragment,
    val onFinished: SplashProgressAction?
) : BaseCountDownTimer(totalMillis, 50) {

    override fun onTick(millisUntilFinished: Long) {
        try {
            counter.element++
            if (counter.element >= 100) {
                if (fragment.isAdLoaded) {
                    val timer = fragment.countDownTimer
                    if (timer != null) {
                        // 停止计时并移除待处理的计时消息
                        synchronized(timer) {
                            timer.cancelled = true
                            timer.handler.removeMessages(1)
                        }
                        onFinished?.invoke()
                    }
                    return
                }
            }

            // Elapsed milliseconds; for example, 3000 total with 2000 left sets the bar to 1000.
            val progress = (totalMillis - millisUntilFinished).toInt()
            fragment.binding.loadingProgress.progress = progress
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFinish() {
        onFinished?.invoke()
    }
}

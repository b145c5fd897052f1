/*
 * Shows the shared web video player view full screen and schedules an interstitial ad load after a
 * configured delay. onCreate moves the view from FullscreenVideoHolder into its own container, or
 * finishes if there is none. The delayed ad task goes through a PauseHandler. onStop saves pending
 * messages with their due times, and onResume posts them again with the time that was left. The
 * activity listens on EventBus from onCreate until onDestroy, and both back and ClosePlayEvent
 * finish it with result 1.
 */
package com.google.android.orionstream.activity

import ads.AdLoadState
import analytics.Analytics
import app.analytics.EmptyStubD as ClosePlayEvent
import android.os.Bundle
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import base.AdResultCallback
import app.stream.BindingActivity as BaseBindingActivity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.orionstream.FullscreenVideoHolder as FullscreenHolder
import com.google.android.orionstream.ad.api.InterstitialLoadCallback
import com.google.android.orionstream.ad.api.MaxInterstitialListener
import com.google.android.orionstream.aws.AwsConfig
import app.ui.binding.ActivityWebVideoPlayBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import player.PlayerState
import app.ui.ViewUtils
import util.PauseHandler

class WebStreamActivity : BaseBindingActivity<ActivityWebVideoPlayBinding>() {

    companion object {
        val DEFAULT_RESULT = 0
    }

    /**
     * pausedAt is 0 while not paused; onStop and onResume use it to switch between the saved and
     * the posted state.
     */
    val messageQueue = PauseHandler()

    private val eventsSent = ArrayList<Any>()
    private val eventData = HashMap<Any, Any>()

    private val adUnitId = AwsConfig.adUnits.adPlayInter
    /**
     * Minutes are turned into milliseconds, e.g. 3 becomes 180000.
     */
    val minPlayInterval = AwsConfig.setting.minPlayInterval * 60000L

    fun loadInterstitialAd() {
        if (AwsConfig.isSubscribed) return

        // A null ad unit from AwsConfig means no ad is loaded.
        val adUnitId = adUnitId ?: return

        val callback = AdResultCallback(this)
        AdLoadState.retryCount = 0
        if (!AwsConfig.isSubscribed) {
            // AwsConfig.isAdmob chooses AdMob; otherwise AppLovin MAX is used. In both paths, load
            // exceptions are only printed.
            if (AwsConfig.isAdmob) {
                try {
                    val request = AdRequest.Builder().build()
                    InterstitialAd.load(this, adUnitId, request, InterstitialLoadCallback(this, callback, adUnitId))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    val ad = MaxInterstitialAd(adUnitId, this)
                    // The listener receives the ad instance along with the callback and the unit
                    // id.
                    ad.setListener(MaxInterstitialListener(ad, callback, adUnitId, this))
                    ad.loadAd()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    fun hideSystemUi() {
        try{
            val decorView: View = window.decorView
            // With SYSTEM_UI_FLAG_IMMERSIVE, a swipe shows the bars and they stay until the flags
            // are set again; this method is only called from onCreate.
            decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }

    override fun onBackPressed() {
        // The result is set before super so that it is delivered when the activity finishes.
        setResult(1)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        Analytics.logEvent("f_fullscreen_play")

        val playerView = FullscreenHolder.customView
        if (playerView != null) {
            // Remove from existing parent if any
            if (playerView.parent != null) {
                (playerView.parent as ViewGroup).removeView(playerView)
            }
            binding.videoFullView.removeAllViews()
            // addView throws if the view still has a parent, which is why it is detached from its
            // old parent first.
            binding.videoFullView.addView(playerView)

            PlayerState.isShowStaticContent = false
            ViewUtils.hide(binding.adParent)
        } else {
            // After finish, the ad task is still scheduled and hideSystemUi still runs; onDestroy
            // clears the queue.
            finish()
        }

        val showAdTask = Runnable { loadInterstitialAd() }
        // E.g. a minPlayFirst of 2 gives a 120000 ms delay.
        val delay = AwsConfig.setting.minPlayFirst * 60000L
        messageQueue.postDelayed(delay, showAdTask)

        hideSystemUi()

    }

    @Subscribe
    fun onMessage(event: ClosePlayEvent) {
        setResult(1)
        finish()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
        val queue = messageQueue
        val handler = queue.handler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null)
            // Setting the handler to null makes later onStop and onResume calls do nothing.
            queue.handler = null
        }
        queue.messages.clear()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        val queue = messageQueue
        // Re-post the messages saved in onStop with their remaining delay
        if (queue.handler != null && queue.pausedAt != 0L) {
            val times = queue.messageTimes
            for (message in queue.messages) {
                val time = times[message]
                if (time != null) {
                    // The delay is the time that was left at stop, e.g. a message due at 100000
                    // and stopped at 40000 is posted again with 60000.
                    queue.handler?.sendMessageDelayed(message, time - queue.pausedAt)
                }
            }
            times.clear()
            // Resetting to 0 lets the next onStop record a new pause.
            queue.pausedAt = 0L
        }

    }

    override fun onStop() {
        super.onStop()
        val queue = messageQueue
        // Save pending messages with their due time and remove them from the handler
        if (queue.handler != null && queue.pausedAt == 0L) {
            // uptimeMillis uses the same clock as Message.when, so the two can be subtracted in
            // onResume.
            queue.pausedAt = SystemClock.uptimeMillis()
            val copies = ArrayList<Message>()
            val messages = queue.messages
            for (message in messages) {
                // Removing messages from the handler recycles the originals, so new Messages
                // carrying the same obj are saved in their place.
                val copy = Message.obtain()
                copy.obj = message.obj
                queue.messageTimes[copy] = message.getWhen()
                copies.add(copy)
            }
            queue.handler?.removeCallbacksAndMessages(null)
            messages.clear()
            messages.addAll(copies)
        }
    }

}

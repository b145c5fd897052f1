/*
 * Runs one of eleven unrelated tasks, chosen by kind, on two untyped arguments, first and second.
 * Each branch casts both arguments to the types it expects, so a kind paired with the wrong
 * arguments fails with ClassCastException when run. Most branches hand the pair to a method of a
 * library type. The rest complete callbacks, restart a timer, feed a Task or set up shared
 * preferences inline.
 */
package app.runner

import android.content.Context
import android.util.Log
import android.util.Pair
import com.applovin.impl.l5
import com.applovin.impl.p1
import com.applovin.impl.sdk.l
import com.applovin.impl.xq
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.facebook.GraphRequest
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Timer
import java.util.TimerTask
import graph.RequestBatch
import graph.Response
import metrics.ClientMetricsData
import logging.FacebookLogger
import loader.ResultLoader
import prefs.PreferencesCache

class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> p1.a.OooO00o(first as p1.a, second as l5)
            2 -> l.OooO0O0(first as l, second as AppLovinBidTokenCollectionListener)
            3 -> xq.a.OooO0o0(first as xq.a, second as l5)
            4 -> AppLovinAdapterAdViewListener.OooO00o(
                first as AppLovinAdapterAdViewListener,
                second as AppLovinAd
            )
            5 -> com.chartboost.sdk.impl.p1.b(first as BannerCallback, second as Banner)
            6 -> {
                // Each per-request callback gets its own response first; only after all of them is
                // every batch callback told the batch is complete.
                val callbacks = first as ArrayList<Pair<GraphRequest.OooO0O0_2, Response>>
                val batch = second as RequestBatch
                for (pair in callbacks) {
                    pair.first.OooO00o(pair.second)
                }
                for (callback in batch.callbacks) {
                    callback.onBatchCompleted(batch)
                }
            }

            7 -> {
                val clientMetricsData = first as ClientMetricsData
                val task = second as TimerTask
                // The whole step is skipped while FacebookLogger reports ClientMetricsData as
                // crashing, and any throwable escaping the inner catch goes to its handler.
                if (!FacebookLogger.isObjectCrashing(ClientMetricsData::class.java)) {
                    try {
                        try {
                            // Any earlier timer is cancelled so the new one is the only one this
                            // object holds; the task then runs at once and every 1000 ms after
                            // that.
                            clientMetricsData.timer?.cancel()
                            clientMetricsData.previousState = null
                            val timer = Timer()
                            timer.scheduleAtFixedRate(task, 0L, 1000L)
                            clientMetricsData.timer = timer
                        } catch (e: Exception) {
                            Log.e(ClientMetricsData.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        FacebookLogger.handleThrowable(ClientMetricsData::class.java, e)
                    }
                }
            }
            8 -> DrmSessionEventListener.EventDispatcher.OooO00o(
                first as DrmSessionEventListener.EventDispatcher,
                second as DrmSessionEventListener
            )
            9 -> VideoRendererEventListener.EventDispatcher.OooO0oo(
                first as VideoRendererEventListener.EventDispatcher,
                second as VideoSize
            )
            10 -> {
                val resultLoader = first as ResultLoader<Any?>
                val taskCompletionSource = second as TaskCompletionSource<Any?>
                // Whatever loadResult returns becomes the task's result, and an Exception becomes
                // its failure instead, while other Throwables propagate out of run.
                try {
                    taskCompletionSource.setResult(resultLoader.loadResult())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            else -> {
                // Every kind not matched above, not just 11, lands here.
                val preferencesCache = first as PreferencesCache
                val context = second as Context?
                if (preferencesCache.sharedPreferences == null && context != null) {
                    preferencesCache.sharedPreferences = context.getSharedPreferences(
                        "FirebasePerfSharedPrefs",
                        Context.MODE_PRIVATE
                    )
                }
            }
        }
    }
}

/*
 * Runs one action on a single stored target, chosen by the integer kind given at construction, and
 * each branch casts the target to the type it needs. Most kinds pass the target on to a call
 * elsewhere. Kind 6 instead makes a blocking request for an app id and updates shared state in
 * IndexingManager: the enabled flag, the current session id and the pending flag. Any kind below 0
 * or above 9 goes to the last branch.
 */
package app.tasks

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.o0000oo_2

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.b
import com.applovin.impl.sdk.k
import com.applovin.mediation.ads.MaxRewardedAd
import com.facebook.GraphRequest
import com.facebook.internal.OooO0O0_2
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.vungle.ads.o0OOO0o_2

import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import core.SdkConfig

import indexing.IndexingManager

import device.DeviceInfo

import actions.ClickFunction

import profile.ProfileTask

import safety.FacebookLogger

import org.json.JSONArray
import org.json.JSONObject

class MiscTaskRunnable(private val target: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val view = target as ContentLoadingProgressBar
                System.currentTimeMillis()
                view.visibility = View.VISIBLE
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                o0000oo_2.OooO0OO(4, (target as ArrayList<View>))
            }
            2 -> {
                // With no core threads, at most one worker and zero keep-alive, the single worker
                // exits once its queue is empty, and a new executor is built on each run.
                val executor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                executor.execute(ProfileTask((target as Context), 0))
            }
            3 -> MaxFullscreenAdImpl.OooO0Oo(target as MaxFullscreenAdImpl)
            4 -> b.OooO00o(target as b)
            5 -> k.OooOO0o(target as k)
            6 -> {
                val id = target as String

                var res: JSONObject? = null

                if (!FacebookLogger.isDisabled(IndexingManager::class.java)) {
                    try {
                        val bundle = Bundle()
                        val appSettings = OooO0O0_2.OooO00o_2.OooO00o(SdkConfig.getApplicationContext())

                        // The extinfo array keeps a fixed order of five strings: model, the app
                        // settings value, a literal 0, the device flag as 1 or 0, and the locale.
                        // A null model or settings value becomes an empty string.
                        val extinfoArray = JSONArray()
                        extinfoArray.put(Build.MODEL ?: "")
                        extinfoArray.put(appSettings?.OooO00o() ?: "")
                        extinfoArray.put("0")
                        extinfoArray.put(if (DeviceInfo.hasFlag()) "1" else "0")

                        // If reading the configuration locale throws or gives null, the default
                        // locale is used instead; for example, language en and country US give
                        // en_US.
                        val locale = try {
                            SdkConfig.getApplicationContext().resources.configuration.locale
                        } catch (e: Exception) {
                            null
                        } ?: java.util.Locale.getDefault()

                        val locStr = "${locale.language}_${locale.country}"
                        extinfoArray.put(locStr)

                        val extinfo = extinfoArray.toString()

                        bundle.putString("device_session_id", IndexingManager.getDeviceSessionId())
                        bundle.putString("extinfo", extinfo)

                        // For an id of 123 this gives 123/app_indexing_session.
                        val formattedUrl = String.format(Locale.US, "%s/app_indexing_session", id)
                        val request = GraphRequest.OooO0OO_2.OooO(formattedUrl, bundle, null)

                        val response = request.OooO0OO()
                        res = response.OooO0O0

                        // Indexing is enabled only when a response object exists and its
                        // is_app_indexing_enabled field is true; a missing field counts as false.
                        IndexingManager.indexingEnabled.set(res != null && res.optBoolean("is_app_indexing_enabled", false))

                        if (!IndexingManager.indexingEnabled.get()) {
                            IndexingManager.currentSessionId = null
                        } else {
                            IndexingManager.indexer?.schedule()
                        }
                        // The pending flag is cleared only on this success path, so if anything
                        // above throws, the failure is reported and the flag keeps its value.
                        IndexingManager.requestPending = false
                    } catch (e: Throwable) {
                        FacebookLogger.report(IndexingManager::class.java, e)
                    }
                }
            }
            7 -> DashMediaSource.OooO0O0(target as DashMediaSource)
            8 -> (target as MaxRewardedAd).showAd()
            9 -> (target as ClickFunction).invoke()
            else -> o0OOO0o_2.OooO00o.OooO0OO((target as o0OOO0o_2))
        }
    }
}

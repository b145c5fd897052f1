/*
 * Runs one of several fixed actions, chosen by the integer kind given at construction, and casts
 * the two stored values to the types that branch needs. The kind and both values are fixed when
 * the object is built, so each run repeats the same action. A value of the wrong type makes its
 * cast throw when run is called. Kinds 0 to 6 have their own branches, and every other kind goes
 * to the payload handler.
 */
package app.compat

import app.runner.PolicyViolation

import android.graphics.Typeface
import android.util.Log

import com.applovin.impl.l5
import com.applovin.impl.p1
import com.applovin.impl.sdk.m
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.facebook.AccessToken
import com.facebook.internal.o000O0_2
import com.google.android.exoplayer2.SimpleBasePlayer

import java.io.Serializable

import core.ScheduledAction
import core.SdkConfig

import handlers.PayloadHandler

import indexing.ClientMetricsData

import player.PlayerState

import safety.FacebookLogger

class DispatchRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (first as TypefaceLoader.Callback).onTypefaceLoaded(second as Typeface)
            1 -> {
                val fragmentName = first as String
                val violation = second as PolicyViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // Rethrowing after logging makes run itself fail with the violation, so the thread
                // that runs this task receives the exception.
                throw violation
            }
            2 -> p1.a.OooO0o0(first as p1.a, second as l5)
            3 -> m.OooO00o(first as m, second as AppLovinBidTokenCollectionListener)
            4 -> {
                val action = first as ScheduledAction
                // The check on second runs before perform, so if the check throws, the action is
                // not performed.
                ValueChecks.check(second)
                action.perform()
            }
            5 -> {
                val str = first as String
                val data = second as ClientMetricsData
                if (!FacebookLogger.isDisabled(ClientMetricsData::class.java)) {
                    try {
                        // The digest covers the string's bytes in the platform default charset,
                        // and a null digest still leads to a request below.
                        val md5 = o000O0_2.OooOo0("MD5", str.toByteArray())
                        val token = AccessToken.OooO0O0_2.OooO0O0()
                        // Only send when the digest is unknown or has changed since the last request
                        if (md5 == null || md5 != data.lastDigest) {
                            val header = ClientMetricsData.RequestFactory.buildRequest(str, token, SdkConfig.getApplicationId())
                            data.submit(header, md5)
                        }
                    } catch (th: Throwable) {
                        FacebookLogger.report(ClientMetricsData::class.java, th)
                    }
                }
            }
            6 -> SimpleBasePlayer.OooooO0(first as SimpleBasePlayer, second as PlayerState)
            else -> PayloadHandler.dispatch(first as PayloadHandler, second as Serializable)
        }
        return
    }
}

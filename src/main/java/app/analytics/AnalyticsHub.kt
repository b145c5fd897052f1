/*
 * Sends analytics events to every registered EventTracker and reports ad revenue to Firebase and
 * Facebook. The event methods loop over the shared platforms list, so trackers must be added there
 * before events are logged. An "app_detail_watch" event with parameters is also sent to a Facebook
 * tracker. Ad revenue enters through logAdRevenue, and the Facebook path batches tiny amounts in
 * MMKV per ad category before sending.
 */
package app.analytics

import android.os.Bundle
import android.util.Log
import app.application.MainApplication
import app.facebook.FacebookLogger
import app.launcher.FragmentLauncher
import app.storage.MmkvHelper
import com.facebook.appevents.Oooo0_2
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

object AnalyticsHub {
    /**
     * Trackers are called in list order; an empty list makes every logEvent method a no-op.
     */
    val platforms = ArrayList<EventTracker>()

    @JvmStatic
    fun logEvent(event: String) = logEventAll(event)

    @JvmStatic
    fun logEvent(event: String, value: String) = logEventWithValue(event, value)

    @JvmStatic
    fun logEventAll(event: String) {
        for (platform in platforms) {
            platform.logEvent(event, null, null)
        }
    }

    @JvmStatic
    fun logEventWithValue(event: String, value: String) {
        for (platform in platforms) {
            platform.logEvent(event, value, null)
        }
    }

    @JvmStatic
    fun logEventWithParams(event: String, params: Map<String, String?>?) {
        for (platform in platforms) {
            platform.logEvent(event, null, params)
        }
        // Only this event name is also sent to Facebook, and only when implicit purchase logging
        // is off; any throwable is passed to FacebookLogger.handleThrowable.
        if ("app_detail_watch" == event) {
            val context = MainApplication.contextHolder.context
            val facebookTracker = Oooo0_2(context, null)
            if (!FacebookLogger.isImplicitPurchaseLoggingEnabled(facebookTracker)) {
                try {
                    facebookTracker.OooO0Oo(null, event)
                } catch (e: Throwable) {
                    FacebookLogger.handleThrowable(facebookTracker, e)
                }
            }
        }
    }

    fun logFacebookRevenue(adType: String, keys: String, value: AdValue) {
        try {
            val rvbundle = Bundle()
            rvbundle.putString("fb_currency", "USD")
            rvbundle.putString("fb_content_type", adType)
            rvbundle.putString("p1", keys)
            val decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.CHINA)
            val df = DecimalFormat("0.######", decimalFormatSymbols)
            df.roundingMode = RoundingMode.FLOOR
            // Micros become currency units, e.g. 1500 micros becomes 0.0015.
            var rev = value.valueMicros.toDouble() / 1000000.0
            // Accumulate tiny revenues until they exceed the threshold, then report and reset
            if (rev <= 0.001) {
                val key: String = revenueKey(adType)
                // Example: a stored 0.0008 plus a new 0.0005 gives 0.0013, which exceeds 0.001, so
                // the store resets to 0.0 and 0.0013 is reported; a sum at or below 0.001 is saved
                // and nothing is sent.
                rev += if (MmkvHelper.containsKey(key)) {
                    MmkvHelper.getMmkv()!!.decodeDouble(key)
                } else {
                    -1.0
                }
                // The running sum is written before the threshold check so it is kept when this
                // call returns early.
                MmkvHelper.getMmkv()?.encode(revenueKey(adType), rev)
                if (rev > 0.001) {
                    MmkvHelper.getMmkv()?.encode(revenueKey(adType), 0.0)
                } else return
            }
            val context = MainApplication.contextHolder.context
            val facebookTracker = Oooo0_2(context, null)
            val decimalAmount = BigDecimal.valueOf(rev)
            val currency = Currency.getInstance(Locale.US)

            // The purchase is sent only when the SDK is not already logging purchases implicitly;
            // any throwable goes to FacebookLogger.handleThrowable.
            if (!FacebookLogger.isImplicitPurchaseLoggingEnabled(facebookTracker)) {
                try {
                    if (FragmentLauncher.ApplicationIsInDebug()) {
                        Log.w(
                            Oooo0_2.OooO0OO,
                            "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events",
                        )
                    }
                    facebookTracker.OooO0oO(decimalAmount, currency, rvbundle, false)
                } catch (e: Throwable) {
                    FacebookLogger.handleThrowable(facebookTracker, e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

        /**
         * Firebase is called before Facebook, and each callee catches its own exceptions, so a
         * Firebase failure does not skip the Facebook call.
         */
        @JvmStatic
        fun logAdRevenue(adType: String, scene: String, adValue: AdValue) {
        try {
            AnalyticsHub.logFirebaseRevenue(adType, scene, adValue)
            AnalyticsHub.logFacebookRevenue(adType, scene, adValue)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Any adType containing "inter" shares one accumulation key; every other type, such as a
     * banner, accumulates under the native key.
     */
    private fun revenueKey(adType: String): String =
        if (adType.contains("inter")) {
            "key:inter:rev"
        } else {
            "key:native:rev"
        }

    /**
     * The Firebase event is named by adType itself and carries the revenue in units, USD and the
     * scene under "p1"; small amounts are not held back here.
     */
    fun logFirebaseRevenue(adType: String, keys: String, value: AdValue) {
        try {
            val revenue = value.valueMicros.toDouble() / 1000000.0
            val rvbundle = Bundle()
            rvbundle.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
            rvbundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            rvbundle.putString("p1", keys)
            FirebaseAnalytics.getInstance(MainApplication.contextHolder.context)
                .logEvent(adType, rvbundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

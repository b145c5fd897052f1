/*
 * Forwards callbacks from several unrelated listener interfaces to two values stored as untyped
 * fields. Each callback casts both fields to the types that callback needs, so only the callbacks
 * that match the constructor arguments can run; any other callback fails at the cast. The
 * native-ad callback also updates shared NativeAdManager state, adding the loaded ad to its queue
 * and clearing its retry counts.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import ads.NativeAdManager
import com.applovin.impl.cc
import com.applovin.impl.hb
import com.applovin.impl.mh
import com.applovin.impl.r0
import com.applovin.impl.s0
import com.applovin.impl.sdk.k
import com.applovin.impl.vn
import com.applovin.impl.yb
import com.applovin.impl.zb
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.ui.AdEventCallbacks
import app.ads.ui.AdmobNativeAdSlot
import results.Outcome
import results.ResultSource

class DualListenerDelegate(
    val first: Any?,
    val second: Any?
) : cc.a<Any?>, zb.a, NativeAd.OnNativeAdLoadedListener, ResultSource.ResultListener {

    /**
     * Both fields must be non-null listeners, because the casts are to non-null types. The same
     * result goes to first and then to second.
     */
    override fun dispatchResult(result: Outcome) {
        val listener1 = first as ResultSource.ResultListener
        val listener2 = second as ResultSource.ResultListener
        listener1.dispatchResult(result)
        listener2.dispatchResult(result)
    }

    /**
     * Both casts are nullable here, so null fields and null arguments all pass straight through to
     * vn.OooO00o.
     */
    override fun a(adapter: hb?, eventType: yb?) {
        val firstListener = first as vn?
        val secondListener = second as k?
        vn.OooO00o(firstListener, secondListener, adapter, eventType)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The first field must be a non-null String, or this cast throws before the ad is queued.
        val adUnitId = first as String
        val callback = second as AdEventCallbacks?

        val previousCallback: AdEventCallbacks? = NativeAdManager.currentCallback

        var adapterName: String
        // If the response info fails, the adapter name becomes empty, and the ad is then queued as
        // non-Facebook.
        try {
            val networkInfo: ResponseInfo = nativeAd.getResponseInfo()
            adapterName = networkInfo.getMediationAdapterClassName() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            adapterName = ""
        }

        // The match is case-sensitive. "FacebookMediationAdapter" gives true, but
        // "facebookmediation" gives false.
        val isFacebook = adapterName.contains(
            "FacebookMediation", false
        )

        NativeAdManager.mediationAdQueue.add(AdmobNativeAdSlot(isFacebook, nativeAd))
        // A successful load resets every stored retry count, not only the one for this ad unit.
        NativeAdManager.retryCounts.clear()

        if (callback != null) {
            callback.onAdClick("")
        }
    }

    override fun a(event: Any?) {
        val target = first as s0.a?
        val listener = second as mh?
        r0.OooOoo(target, listener, event as s0?)
    }
}

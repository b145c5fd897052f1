/*
 * Takes each loaded AdMob native ad. With a target view it shows the ad at once and starts a
 * background load of the default unit. Without a view it stores the ad in one of NativeAdManager's
 * two queues for showQueuedAd.
 */
package ads

import adconfig.AdUnitConfig
import android.view.View
import app.ads.ui.AdEventCallbacks
import app.ads.ui.AdmobNativeAdSlot
import app.application.MainApplication
import com.applovin.impl.sdk.ad.OooOOO_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.orionstream.ad.template.StreamNativeAdView

class AdmobNativeLoadedListener(
   val callback: AdEventCallbacks?,
   val adView: StreamNativeAdView?,
   val position: Int,
   val isFallback: Boolean,
   val adUnitId: String
) : NativeAd.OnNativeAdLoadedListener {
   override fun onNativeAdLoaded(ad: NativeAd) {
      callback?.onAdClick("")
      // Resets the retry counts of every ad unit, not just this one.
      NativeAdManager.retryCounts.clear()
      val view = adView
      if (view != null) {
         view.visibility = View.VISIBLE
         ad.setOnPaidEventListener(OooOOO_2(callback, 3))
         view.OooO0O0(position, ad)

         // The callback is null here, and loadNativeAd uses its callback only when it first
         // creates currentListener.
         NativeAdManager.loadNativeAd(
            MainApplication.contextHolder.getContext(),
            null,
            AdUnitConfig.getDefaultNative()
         )
         return
      }

      // isFallback carries the preferPreloaded flag from loadAdIntoView. True sends the ad to
      // readyAdQueue, and false wraps it for mediationAdQueue.
      if (!isFallback) {
         var adapterName = ""

         // If responseInfo is null or lacks the name, adapterName stays empty, so the slot is
         // queued with the flag false.
         try {
            val adapterClassName = ad.responseInfo!!.mediationAdapterClassName
            adapterName = adapterClassName ?: ""
         } catch (e: Exception) {
            e.printStackTrace()
         }

         // The match is case-sensitive because ignoreCase is false.
         val isFacebookReward = adapterName.contains("FacebookMediation", false)
         NativeAdManager.mediationAdQueue.add(AdmobNativeAdSlot(isFacebookReward, ad))
      } else {
         NativeAdManager.readyAdQueue.add(ad)
      }
   }
}

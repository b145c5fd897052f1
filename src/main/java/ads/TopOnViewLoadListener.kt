/*
 * Handles TopOn results for a request that targets a view. When an ad arrives it shows the ad,
 * attaches a per-ad event listener and starts a background load of the default unit. Without a
 * view it stores the ad in TopOnNativeManager.readyAdQueue. Failures use the same shared count map
 * as background loads, so both kinds of request push each other's delays.
 */
package ads

import adconfig.AdUnitConfig
import android.content.Context
import android.os.Handler
import android.view.View
import app.ads.ui.AdEventCallbacks
import app.application.MainApplication
import com.anythink.core.api.AdError
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.applovin.impl.o0000O00_2

class TopOnViewLoadListener(
   val atNative: ATNative,
   val view: StreamNativeAdView?,
   val position: Int,
   val context: Context,
   val adUnitId: String,
   val callback: AdEventCallbacks?
) : ATNativeNetworkListener {
   override fun onNativeAdLoadFail(adError: AdError) {
      // Same rule as background loads: the count runs 1, 1, 2 and so on, the delay is 300 ms times
      // the count, and the twelfth failure gives up.
      val retries = TopOnNativeManager.incrementRetryCount(adUnitId)
      if (retries > 10) {
         this.callback?.onAdReward("", adError.getFullErrorInfo())
         TopOnNativeManager.retryCounts.remove(adUnitId)
      } else {
         Handler().postDelayed(
            o0000O00_2(
               this.context,
               adUnitId,
               this.callback,
               5
            ), (300 * retries).toLong()
         )
      }
   }

   override fun onNativeAdLoaded() {
      // The reset comes before the ad is checked, so even a success callback with no ad clears
      // every unit's count.
      TopOnNativeManager.retryCounts.clear()
      val nativeAd = atNative.getNativeAd()
      val adView = view
      if (adView != null) {
         if (nativeAd != null) {
            adView.setVisibility(View.VISIBLE)
            nativeAd.setNativeEventListener(TopOnViewEventListener(callback, adUnitId))
            adView.OooO0O0(position, nativeAd)

            TopOnNativeManager.loadNativeAd(
               MainApplication.contextHolder.getContext(),
               null,
               AdUnitConfig.getDefaultNative()
            )
         } else {
            // With no ad to take, the same view request is issued again with a new ATNative and
            // listener.
            TopOnNativeManager.loadAdIntoView(position, context, callback, adView, adUnitId)
         }
      } else {
         // With no view, only a non-null ad is queued.
         if (nativeAd != null) {
            TopOnNativeManager.readyAdQueue.add(nativeAd)
         }
      }
   }

   /**
    * Unlike TopOnClickListener, it keeps the request's own callback and unit, so events reach the
    * caller that asked for this view.
    */
   class TopOnViewEventListener(
      val callback: AdEventCallbacks?,
      val adUnitId: String
   ) : ATNativeEventListener {
      override fun onAdClicked(views: ATNativeAdView?, adInfo: ATAdInfo?) {
         callback?.onAdRequest("")
      }

      override fun onAdImpressed(views: ATNativeAdView?, adInfo: ATAdInfo?) {
         callback?.onAdShow("")
         // Refills with this ad's unit instead of the default one.
         TopOnNativeManager.loadNativeAd(
            MainApplication.contextHolder.getContext(),
            null,
            adUnitId
         )
      }

      override fun onAdVideoEnd(views: ATNativeAdView?) {
      }

      override fun onAdVideoProgress(views: ATNativeAdView?, progress: Int) {
      }

      override fun onAdVideoStart(views: ATNativeAdView?) {
      }
   }
}

/*
 * Handles the results of background TopOn (AnyThink) native requests from
 * TopOnNativeManager.loadNativeAd. A loaded ad gets the shared event listener and is queued in
 * topOnAdQueue, while failures are retried with a delay up to a limit. The nested listener sends
 * clicks and impressions of queued ads to TopOnNativeManager.currentCallback and starts the next
 * background load after each impression, which keeps the queue refilled.
 */
package ads

import android.content.Context
import android.os.Handler
import app.ads.ui.AdEventCallbacks
import app.ads.ui.AnythinkNativeAdSlot
import app.application.MainApplication
import com.anythink.core.api.AdError
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import adconfig.AdUnitConfig
import com.applovin.impl.o00000_2

class TopOnNativeLoadListener(
   val atNative: ATNative,
   val adUnitId: String,
   val context: Context?,
   val callback: AdEventCallbacks?
) : ATNativeNetworkListener {
   override fun onNativeAdLoadFail(adError: AdError) {
      // Uses TopOnNativeManager's shared count map, which returns 1, 1, 2 and so on. Delays are
      // 300, 300, 600 ms and so on, and the twelfth failure reports the error through onAdReward
      // and removes the unit's entry.
      val retries = TopOnNativeManager.incrementRetryCount(adUnitId)
      if (retries > 10) {
         this.callback?.onAdReward("", adError.getFullErrorInfo())
         TopOnNativeManager.retryCounts.remove(adUnitId)
      } else {
         Handler().postDelayed(
            o00000_2(
               this.context,
               adUnitId,
               this.callback,
               4
            ), (300 * retries).toLong()
         )
      }
   }

   override fun onNativeAdLoaded() {
      // Created lazily once and shared by every queued TopOn ad, since it keeps no per-ad state.
      if (TopOnNativeManager.eventListener == null) {
         TopOnNativeManager.eventListener = TopOnClickListener()
      }

      val nativeAd = atNative.getNativeAd()
      if (nativeAd != null) {
         nativeAd.setNativeEventListener(TopOnNativeManager.eventListener)
         TopOnNativeManager.topOnAdQueue.add(AnythinkNativeAdSlot(nativeAd))
      } else {
         // A success callback with no ad to take starts a fresh request with the same arguments,
         // and the retry count is not raised on this path.
         TopOnNativeManager.loadNativeAd(context, callback, adUnitId)
      }
      // Runs on both branches and clears the counts of every unit.
      TopOnNativeManager.retryCounts.clear()
   }

   class TopOnClickListener : ATNativeEventListener {
      override fun onAdClicked(views: ATNativeAdView?, adInfo: ATAdInfo?) {
         TopOnNativeManager.currentCallback?.onAdRequest("")
      }

      override fun onAdImpressed(views: ATNativeAdView?, adInfo: ATAdInfo?) {
         TopOnNativeManager.currentCallback?.onAdShow("")
         // Refills with the default unit and a null callback, whatever unit produced this
         // impression.
         TopOnNativeManager.loadNativeAd(
            MainApplication.contextHolder.getContext(),
            null,
            AdUnitConfig.getDefaultNative()
         )
      }

      /**
       * Video events are ignored.
       */
      override fun onAdVideoEnd(views: ATNativeAdView?) {
      }

      override fun onAdVideoProgress(views: ATNativeAdView?, progress: Int) {
      }

      override fun onAdVideoStart(views: ATNativeAdView?) {
      }
   }
}

/*
 * Handles AdMob events for a request that targets a view. On failure it first shows an ad from one
 * of NativeAdManager's queues. If that queue is empty it retries with a growing delay, and it
 * forwards clicks and impressions to the callback.
 */
package ads

import android.content.Context
import android.os.Handler
import app.ads.ui.AdEventCallbacks
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.orionstream.ad.template.StreamNativeAdView

class AdmobFallbackListener(
   val position: Int,
   val context: Context,
   val callback: AdEventCallbacks?,
   val adView: StreamNativeAdView?,
   val adUnitId: String,
   val preferPreloaded: Boolean
) : AdListener() {
   override fun onAdClicked() {
      super.onAdClicked()
      callback?.onAdRequest("")
   }

   override fun onAdFailedToLoad(loadAdError: LoadAdError) {
      super.onAdFailedToLoad(loadAdError)
      // The flag picks which queue is checked, and showQueuedAd gets the same flag, so it draws
      // from that queue.
      if (preferPreloaded) {
         if (!NativeAdManager.readyAdQueue.isEmpty()) {
            NativeAdManager.showQueuedAd(position, callback, adView, true)
            return
         }
      } else if (!NativeAdManager.mediationAdQueue.isEmpty()) {
         NativeAdManager.showQueuedAd(position, callback, adView, false)
         return
      }

      // The count is shared per ad unit and starts 1, 1, 2, 3, 4, 5, 6. So the first two failures
      // wait 1500 ms, the third 3000 ms, and the seventh gives up.
      val retries = NativeAdManager.incrementRetryCount(adUnitId)
      if (retries > 5) {
         callback?.onAdReward("", loadAdError.message)
         // Dropping the entry lets a later request for this unit count from 1 again.
         NativeAdManager.retryCounts.remove(adUnitId)
      } else {
         Handler().postDelayed(
            AdLoadRunnable(position, context, callback, adView, adUnitId, preferPreloaded),
            (1500 * retries).toLong()
         )
      }
   }

   override fun onAdImpression() {
      super.onAdImpression()
      callback?.onAdShow(adUnitId)
   }
}

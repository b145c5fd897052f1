/*
 * Listens to background loads started by NativeAdManager.loadNativeAd. Failures are reposted after
 * a delay, each impression starts another background load, and any successful load resets all
 * retry counts.
 */
package ads

import adconfig.AdUnitConfig
import android.content.Context
import android.os.Handler
import androidx.fragment.app.OooO0OO_2
import app.ads.ui.AdEventCallbacks
import app.application.MainApplication
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdmobRetryListener(
   val context: Context?,
   val callback: AdEventCallbacks?,
   val adUnitId: String
) : AdListener() {
   override fun onAdClicked() {
      super.onAdClicked()
      // Clicks and impressions go to NativeAdManager.currentCallback, set by showQueuedAd for the
      // ad last shown from a queue, not to this listener's own callback.
      NativeAdManager.currentCallback?.onAdRequest("")
   }

   override fun onAdFailedToLoad(loadAdError: LoadAdError) {
      super.onAdFailedToLoad(loadAdError)
      // The shared count runs 1, 1, 2 and so on. Failures one to eleven repost after 800 ms times
      // the count (800, 800, 1600...), and the twelfth reports the error and drops the unit's
      // entry.
      val retries = NativeAdManager.incrementRetryCount(adUnitId)
      if (retries > 10) {
         this.callback?.onAdReward("", loadAdError.message)
         NativeAdManager.retryCounts.remove(adUnitId)
      } else {
         Handler()
            .postDelayed(OooO0OO_2(this.context, adUnitId, this.callback, 5), (800 * retries).toLong())
      }
   }

   override fun onAdImpression() {
      super.onAdImpression()
      NativeAdManager.currentCallback?.onAdShow("")
      NativeAdManager.loadNativeAd(
         MainApplication.contextHolder.getContext(),
         null,
         AdUnitConfig.getDefaultNative()
      )
   }

   override fun onAdLoaded() {
      super.onAdLoaded()
      // Clears the counts for every unit, not only adUnitId.
      NativeAdManager.retryCounts.clear()
   }
}

/*
 * Holds the shared state for AdMob native ads: per-unit retry counts, two queues of preloaded ads,
 * one reused background listener and the callback of the last queued ad shown. loadNativeAd runs
 * background loads. loadAdIntoView requests an ad for a given view, and when that fails
 * AdmobFallbackListener falls back to showQueuedAd. The listener classes read and change these
 * fields directly, so all requests share them.
 */
package ads

import android.content.Context
import android.view.View
import androidx.privacysandbox.ads.adservices.java.internal.OooO00o_2
import app.ads.ui.AdEventCallbacks
import app.ads.ui.AdmobNativeAdSlot
import com.applovin.impl.o00O00O_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.orionstream.ad.template.StreamNativeAdView
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue

object NativeAdManager {
   /**
    * Created on the first loadNativeAd call and reused after that, so its context, callback and ad
    * unit id stay those of the first call.
    */
   var currentListener: AdmobRetryListener? = null
   /**
    * Assigned by showQueuedAd just before a queued ad is displayed.
    */
   var currentCallback: AdEventCallbacks? = null
   /**
    * Keyed by ad unit id. An entry is removed when its unit gives up, and the whole map is cleared
    * on any successful load.
    */
   val retryCounts: MutableMap<String, Int> = HashMap<String, Int>()
   /**
    * Filled by AdmobNativeLoadedListener when a view-less load ran with preferPreloaded false.
    */
   val mediationAdQueue: LinkedBlockingQueue<AdmobNativeAdSlot> = LinkedBlockingQueue<AdmobNativeAdSlot>()
   /**
    * Filled by AdmobNativeLoadedListener when a view-less load ran with preferPreloaded true.
    */
   val readyAdQueue: LinkedBlockingQueue<NativeAd> = LinkedBlockingQueue<NativeAd>()

   // Returns the count stored before this call and stores it incremented; a new id starts at 1.
   fun incrementRetryCount(adUnitId: String): Int {
      var retries: Int
      if (retryCounts.containsKey(adUnitId)) {
         retries = retryCounts[adUnitId] as Int
         retryCounts[adUnitId] = retries + 1
      } else {
         retryCounts[adUnitId] = 1
         retries = 1
      }
      return retries
   }

   fun loadNativeAd(context: Context?, callback: AdEventCallbacks?, adUnitId: String) {
      if (currentListener == null) {
         currentListener = AdmobRetryListener(context, callback, adUnitId)
      }

      // context must not be null, since the !! throws a NullPointerException otherwise.
      AdLoader.Builder(context!!, adUnitId)
         .forNativeAd(OooO00o_2(adUnitId, callback))
         .withAdListener(currentListener!!)
         .build()
         .loadAd(AdRequest.Builder().build())
   }

   fun loadAdIntoView(
      position: Int,
      activity: Context,
      callback: AdEventCallbacks?,
      view: StreamNativeAdView?,
      adUnitId: String,
      preferPreloaded: Boolean
   ) {
      // Each call builds a fresh pair of listeners that carry position, view and the flag, so a
      // retry or fallback knows where to place the ad.
      AdLoader.Builder(activity, adUnitId)
         .forNativeAd(AdmobNativeLoadedListener(callback, view, position, preferPreloaded, adUnitId))
         .withAdListener(
            AdmobFallbackListener(position, activity, callback, view, adUnitId, preferPreloaded)
         )
         .build()
         .loadAd(AdRequest.Builder().build())
   }

   // With preferPreloaded, slots flagged as Facebook mediation are skipped and the ready queue is the fallback.
   fun showQueuedAd(
      position: Int,
      callback: AdEventCallbacks?,
      view: StreamNativeAdView?,
      preferPreloaded: Boolean
   ) {
      var nextAd: NativeAd? = null
      if (preferPreloaded) {
         var selected: AdmobNativeAdSlot? = null

         // Takes the first slot in queue order whose loaded flag is false. For example, with [A
         // true, B false], B is shown and A stays queued.
         for (slot in mediationAdQueue) {
            if (!slot.loaded) {
               selected = slot
               break
            }
         }

         if (selected != null) {
            nextAd = selected.nativeAd
            mediationAdQueue.remove(selected)
         } else if (!readyAdQueue.isEmpty()) {
            nextAd = readyAdQueue.poll()
         }
      } else if (!mediationAdQueue.isEmpty()) {
         val slot = mediationAdQueue.poll()
         if (slot != null) {
            nextAd = slot.nativeAd
         }
      }

      if (nextAd != null) {
         if (view != null) {
            // Set before display so that the click and impression events of this queued ad reach
            // this caller.
            currentCallback = callback
            nextAd.setOnPaidEventListener(o00O00O_2(12))
            view.setVisibility(View.VISIBLE)
            view.OooO0O0(position, nextAd)
         }
      } else {
         // Sent only when neither queue gave an ad.
         callback?.onEvent("", "No Ad")
      }
   }
}

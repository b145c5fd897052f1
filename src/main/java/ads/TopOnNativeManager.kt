/*
 * Plays the same role for TopOn native ads that NativeAdManager plays for AdMob. It holds shared
 * retry counts, a queue of background-loaded ads, a queue of ads loaded without a view, the shared
 * event listener and the callback for queued ads. loadNativeAd preloads through
 * TopOnNativeLoadListener. loadAdIntoView requests an ad sized for one view and hands the result
 * to TopOnViewLoadListener.
 */
package ads

import android.content.Context
import app.ads.ui.AdEventCallbacks
import app.ads.ui.AnythinkNativeAdSlot
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.NativeAd
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.unity3d.services.core.device.Device
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue

object TopOnNativeManager {
   /**
    * TopOnClickListener routes clicks and impressions of queued ads to this callback.
    */
   var currentCallback: AdEventCallbacks? = null
   var eventListener: ATNativeEventListener? = null
   val retryCounts: MutableMap<String, Int> = HashMap<String, Int>()
   val topOnAdQueue: LinkedBlockingQueue<AnythinkNativeAdSlot> = LinkedBlockingQueue<AnythinkNativeAdSlot>()
   /**
    * Receives ads from TopOnViewLoadListener that loaded while no target view was given.
    */
   val readyAdQueue: LinkedBlockingQueue<NativeAd?> = LinkedBlockingQueue<NativeAd?>()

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
      // Each call creates a new ATNative with no local extras, and its listener keeps that
      // instance to fetch the ad.
      val atNative = ATNative(context, adUnitId, null)
      atNative.setAdListener(TopOnNativeLoadListener(atNative, adUnitId, context, callback))
      atNative.makeAdRequest()
   }

   fun loadAdIntoView(
      position: Int,
      activity: Context,
      callback: AdEventCallbacks?,
      view: StreamNativeAdView?,
      adUnitId: String
   ) {
      val atNative = ATNative(activity, adUnitId, null)
      atNative.setAdListener(
         TopOnViewLoadListener(
            atNative,
            view,
            position,
            activity,
            adUnitId,
            callback
         )
      )

      // Converts dp to pixels, rounded by adding 0.5. At density 2.0, 15 dp becomes 30 and 60 dp
      // becomes 120, so key_width is Device.getScreenWidth() minus 30 and key_height is 120.
      val density = activity.getResources().getDisplayMetrics().density
      val localParams: MutableMap<String, Any> = HashMap<String, Any>()
      localParams.put(
         "key_width",
         Device.getScreenWidth() - (density * 15 + 0.5f).toInt()
      )
      localParams.put("key_height", (density * 60 + 0.5f).toInt())
      // The extras are set before makeAdRequest so this request carries the size.
      atNative.setLocalExtra(localParams)
      atNative.makeAdRequest()
   }
}

/*
 * Wraps the arguments of one view-bound native ad request so it can be posted to a Handler and
 * replayed later, unchanged, through NativeAdManager.loadAdIntoView.
 */
package ads

import android.content.Context
import app.ads.ui.AdEventCallbacks
import com.google.android.orionstream.ad.template.StreamNativeAdView

class AdLoadRunnable(
   val position: Int,
   val context: Context,
   val callback: AdEventCallbacks?,
   val view: StreamNativeAdView?,
   val adUnitId: String,
   val preferPreloaded: Boolean
) : Runnable {
   override fun run() {
      NativeAdManager.loadAdIntoView(
         position,
         context,
         callback,
         view,
         adUnitId,
         preferPreloaded
      )
   }
}

/*
 * Interstitial callback for the TV season path: on completion, it hands an OpenTvSeasonsAction for
 * the stored context and item to AdUtils.runAction, along with this callback.
 */
package com.google.android.orionstream.adapter

import android.content.Context
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.bean.FeatureTypeItemBean
import app.ads2.AdUtils

class TvAdCallback(@JvmField val context:Context,@JvmField val bean: FeatureTypeItemBean) :
    InterstitialAdHelper.Callback() {


    override fun onComplete() {
        AdUtils.runAction(this, OpenTvSeasonsAction(context,bean))
    }
}

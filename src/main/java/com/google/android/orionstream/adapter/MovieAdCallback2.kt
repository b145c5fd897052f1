/*
 * Interstitial callback for the movie cover path: when the ad flow completes, it hands an
 * OpenMovieDetailsAction for the same owner and item to AdUtils.runAction, together with this
 * callback.
 */
package com.google.android.orionstream.adapter

import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.bean.FeatureTypeItemBean
import app.ads2.AdUtils

class MovieAdCallback2(@JvmField val owner:HomeSectionAdapter,@JvmField val bean: FeatureTypeItemBean) :
    InterstitialAdHelper.Callback() {

    override fun onComplete() {
        AdUtils.runAction(this, OpenMovieDetailsAction(owner,bean))
    }
}

/*
 * Once the interstitial flow completes, hands a MovieDetailsLauncher to AdUtils.runAfterAd so the
 * details screen opens for the tapped item.
 */
package com.google.android.orionstream.adapter

import app.ads2.AdUtils
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.bean.FeatureTypeItemBean

class MovieAdCallback(
    val parent: MovieListAdapter,
    val item: FeatureTypeItemBean
) : InterstitialAdHelper.Callback() {

    override fun onComplete() {
        AdUtils.runAfterAd(this, MovieDetailsLauncher(parent, item))
    }
}

/*
 * After the interstitial flow completes, passes a TvSeasonsLauncher for the stored context and
 * item to AdUtils.runAfterAd, which opens the seasons screen.
 */
package com.google.android.orionstream.adapter

import app.ads2.AdUtils
import android.content.Context
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.bean.FeatureTypeItemBean

class SeasonAdCallback(
    val context: Context,
    val item: FeatureTypeItemBean
) : InterstitialAdHelper.Callback() {

    override fun onComplete() {
        AdUtils.runAfterAd(this, TvSeasonsLauncher(context, item))
    }
}

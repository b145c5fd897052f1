/*
 * When the interstitial helper reports completion, the stored action is wrapped in ActionInvoker2
 * and passed to AdUtils.invokeAction.
 */
package com.google.android.orionstream.fragment.stream

import app.ads2.AdUtils
import com.google.android.orionstream.ad.api.InterstitialAdHelper

class DetailAdCallback(val action: () -> Unit) : InterstitialAdHelper.Callback() {
    override fun onComplete() {
        AdUtils.invokeAction(this, ActionInvoker2(action))
    }
}

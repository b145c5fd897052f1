/*
 * Interstitial callback that, on completion, posts a MineHistoryAction for the stored fragment and
 * watch history to the UI thread through AdUtils.runOnUiThread.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.bean.WatchHistory
import app.ads2.AdUtils

class HistoryAdCallback(
    private val fragment: MineHistoryFragment,
    private val history: WatchHistory
) : InterstitialAdHelper.Callback() {
    override fun onComplete() {
        AdUtils.runOnUiThread(this, MineHistoryAction(fragment, history))
    }
}

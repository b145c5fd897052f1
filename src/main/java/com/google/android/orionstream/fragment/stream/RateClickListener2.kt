/*
 * Handles the rating submit click using the star value that RatingChangeListener2 keeps in
 * fragment.ratio. A zero rating does nothing. A rating below 4 shows a thank-you notice. A rating
 * of 4 or more stores has:rated in MMKV and opens the store details page. After either branch the
 * rating section is hidden.
 */
package com.google.android.orionstream.fragment.stream

import android.app.Activity
import android.content.ActivityNotFoundException
import android.view.View
import android.widget.LinearLayout
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.utils.DialogUtils
import app.storage.MmkvHelper
import store.StoreIntents
import ui.hide

/**
 * 进行评分区间
 */
class RateClickListener2(private val fragment: TvPlayFragment, private val layout: LinearLayout?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Returning here skips the hide below, so the section stays on screen until some stars are
        // chosen.
        if (fragment.ratio == 0F) {
            return
        }
        if (fragment.ratio < 4.0F) {
            // The fragment must be attached to an Activity for this cast to succeed.
            val context = fragment.context as Activity
            DialogUtils.showTitledNotice(
                context, 4,
                fragment.getString(R.string.str_information),
                fragment.getString(R.string.str_rate_thank_user)
            )
        } else {
            // The flag is written before either store launch is attempted.
            MmkvHelper.putBoolean("has:rated", true)
            val activity = fragment.context as Activity
            try {
                val intent = StoreIntents.detailsIntent(activity, "market://details")
                // Pinning the Play Store package makes a device without it raise
                // ActivityNotFoundException, which falls back to the web details URL.
                intent.setPackage("com.android.vending")
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(StoreIntents.detailsIntent(activity, "https://play.google.com/store/apps/details"))
            }
        }

        // 隐藏区间
        layout?.hide()
    }
}

/*
 * Handles the search page's back button. It records user activity and logs a back-click event,
 * then either shows an interstitial before going back or goes back at once, depending on
 * UserRole.isCPCUserTrigger(). Both paths end in the same AfterAdBackAction.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import com.google.android.orionstream.ad.api.ActionRunnerAlt
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.aws.UserRole
import com.evlavio.safe.orion.stream.activity.MainActivity
import app.analytics.AnalyticsHub

class BackClickAction(
    private val fragment: StreamSearchFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        UserRole.addUserActivity()
        AnalyticsHub.logEventWithValue("f_button_back", "searchPage")

        // The cast throws if the fragment's context is not a MainActivity.
        val activity = fragment.context as MainActivity
        val afterAd = AfterAdBackAction(fragment)

        if (UserRole.isCPCUserTrigger()) {
            AnalyticsHub.logEventWithValue("inter_back", "searchPage")
            // The placement key joins ad name and page with '&', giving ad_inter_back&searchPage.
            InterstitialAdHelper.showInterstitialWithLoadingTimeout(
                activity,
                "ad_inter_back&" + "searchPage",
                ActionRunnerAlt(afterAd),
            )
        } else {
            afterAd()
        }
    }
}

/*
 * Handles a tap on a cast member: it records user activity and a click event, then for
 * CPC-triggered users shows the ad_inter_cast interstitial with CastCrewClickListener as its
 * callback, and for other users opens the cast details directly.
 */
package com.google.android.orionstream.adapter

import app.analytics.AnalyticsHub
import android.view.View
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.CastCrew
import com.evlavio.safe.orion.stream.activity.MainActivity

/**
 *  描述:CastItem点击事件
 */
class CastClickAction(private val adapter: CastListAdapter, private val crew: CastCrew) : (View) -> Unit {
    override fun invoke(view: View) {
        UserRole.addUserActivity()
        AnalyticsHub.logEventWithParams("app_cast_click", hashMapOf("p1" to crew.name.orEmpty(), "type" to "People"))
        if (UserRole.isCPCUserTrigger()) {
            val placementId = "ad_inter_cast"
            // The id has 13 characters and no "&", so indexOf gives -1 and substring(0, 13) logs
            // the whole ad_inter_cast.
            AnalyticsHub.logEventWithValue("inter_cast", placementId.substring(placementId.indexOf("&") + 1, 13))
            InterstitialAdHelper.showInterstitialWithLoadingTimeout(
                adapter.context as MainActivity,
                "ad_inter_cast",
                CastCrewClickListener(adapter, crew)
            )
        } else CastListAdapter.openCastDetails(adapter, crew)
    }
}

/*
 * Share button handler that logs f_detailPage_share only for CPC users. It then passes the host
 * activity and share text built from the configured stream referrer to
 * kotlin.jvm.internal.OooOOOO_2.OooO0oO.
 */
package com.google.android.orionstream.fragment.stream

import app.analytics.AnalyticsHub
import android.view.View
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import app.share.ShareHelper

class ShareClickLambda(private val fragment: TvDetailsFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (UserRole.isCPCUser()) {
            AnalyticsHub.logEvent("f_detailPage_share", "TVs")
        }
        // requireActivity throws if the fragment is not attached.
        kotlin.jvm.internal.OooOOOO_2.OooO0oO(fragment.requireActivity(), ShareHelper.buildShareText(AwsConfig.awsModel.streamInfo.referrer))
    }
}

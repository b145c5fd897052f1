/*
 * Handles a tap on a feature item in a MovieListAdapter by routing to either the TV seasons screen
 * or the movie details screen. Items whose cover, year and title are all blank are rejected with a
 * notice dialog. When UserRole.isCPCUserTrigger() is true, an interstitial is shown first, and
 * SeasonAdCallback or MovieAdCallback navigates once it completes. Otherwise the fragment is
 * pushed at once. Analytics events on each branch are tagged with the adapter's source.
 */
package com.google.android.orionstream.adapter

import app.analytics.AnalyticsHub
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.bumptech.glide.manager.OooOO0O_2
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.fragment.stream.MovieDetailsFragment
import com.google.android.orionstream.fragment.stream.TvSeasonsFragment
import com.google.android.orionstream.utils.DialogUtils
import com.evlavio.safe.orion.stream.activity.MainActivity

class FeatureItemClickAction(
    private val adapter: MovieListAdapter,
    private val item: FeatureTypeItemBean
) : (View) -> Unit {

    override fun invoke(@Suppress("unused") ignore: View) {
        val context = adapter.context
        val itemBean = item
        // All three fields must be null or blank for the click to be rejected; if any one is
        // filled, the click goes through.
        if (itemBean.cover.isNullOrBlank() && itemBean.year.isNullOrBlank() && itemBean.title.isNullOrBlank()) {
            DialogUtils.showTitledNotice(
                context as Activity, 3,
                context.getString(R.string.str_sorry), context.getString(R.string.str_invalid_res)
            )
            return
        }
        UserRole.addUserActivity()
        val listType = adapter.listType
        // With listType 0 the item's mediaType decides, and only "tv" means TV. For any other
        // listType, only 2 counts as TV, whatever the mediaType.
        val isTv = if (listType == 0) itemBean.mediaType == "tv" else listType == 2
        val source = adapter.source
        if (isTv) {
            AnalyticsHub.logEventWithValue("app_tv_season_click", source)
            if (UserRole.isCPCUserTrigger()) {
                AnalyticsHub.logEventWithValue("inter_season", source)
                InterstitialAdHelper.showInterstitialWithLoadingTimeout(
                    context as MainActivity, "ad_inter_season", SeasonAdCallback(context, itemBean)
                )
            } else {
                (context as MainActivity).pushFragment(
                    TvSeasonsFragment.newInstance(itemBean)
                )
            }
        } else {
            val params = HashMap<String, String>()
            params["p1"] = itemBean.title ?: ""
            params["type"] = "Movies"
            AnalyticsHub.logEventWithParams("app_cover_click", params)
            AnalyticsHub.logEventWithValue("app_movie_cover_click", source)
            if (UserRole.isCPCUserTrigger()) {
                val scene = "ad_inter_cover&movie_$source"
                // Event name is the part of the scene after '&'
                val event = scene.substring(scene.indexOf("&") + 1, scene.length)
                AnalyticsHub.logEventWithValue("inter_cover", event)
                InterstitialAdHelper.showInterstitialWithLoadingTimeout(
                    context as MainActivity, scene, MovieAdCallback(adapter, itemBean)
                )
            } else {
                // This branch repeats the steps MovieDetailsLauncher runs after the interstitial,
                // so keep the two in step when changing either.
                val activity = adapter.context as MainActivity
                val history = OooOO0O_2.OooO0o0(itemBean)
                val bundle = Bundle()
                val fragment = MovieDetailsFragment(history)
                fragment.arguments = bundle
                activity.pushFragment(fragment)
            }
        }
    }
}

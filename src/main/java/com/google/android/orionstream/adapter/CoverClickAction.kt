/*
 * Handles a tap on a home-section cover. It rejects an item that has no cover, year or title,
 * records the tap, and then picks either a TV season list or a movie details page. The TV or movie
 * choice follows the owner's contentType. When UserRole.isCPCUserTrigger() is true, the page opens
 * only after an interstitial: TvAdCallback or MovieAdCallback2 later runs OpenTvSeasonsAction or
 * OpenMovieDetailsAction. Otherwise the same fragment is pushed at once. The value from
 * owner.OooO0oo() must be a MainActivity, or the casts throw.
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
import com.google.lib_common.base.MultiFragActivity
import com.evlavio.safe.orion.stream.activity.MainActivity

class CoverClickAction(
    private val feature: FeatureTypeItemBean?,
    private val owner: HomeSectionAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {

        // A null feature makes the tap do nothing at all.
        feature?.let {
            val resources=owner.OooO0oo()
            // An item without cover, year and title cannot be opened
            if(it.cover.isNullOrBlank() && it.year.isNullOrBlank() && it.title.isNullOrBlank()){
                DialogUtils.showTitledNotice(
                    resources as Activity,
                    3,
                    resources.getString(R.string.str_sorry),
                    resources.getString(R.string.str_invalid_res)
                )
                // Returning here skips addUserActivity and all analytics, so an item that cannot
                // be opened is never counted.
                return
            }

            UserRole.addUserActivity()

            // contentType 0 is a mixed list where mediaType "tv" marks a show, 2 is always TV, and
            // any other value is a movie; MovieListAdapter uses the same rule for its card label.
            val bln=when(owner.contentType){
                0->it.mediaType=="tv"
                2->true
                else->false
            }
            val target=owner.pageName
            if(bln) {
                AnalyticsHub.logEventWithValue("app_tv_season_click",target )
                if(UserRole.isCPCUserTrigger()){
                    AnalyticsHub.logEventWithValue("inter_season",target )
                    InterstitialAdHelper.showInterstitialWithLoadingTimeout(
                        resources as MainActivity,
                        "ad_inter_season",
                        TvAdCallback(resources,it)
                    )
                }else{
                    val activity: MultiFragActivity = resources as MainActivity
                    activity.pushFragment(
                        TvSeasonsFragment.Factory.newInstance(
                            it
                        )
                    )
                }

            }else{
                val params = HashMap<String,String>().apply {
                    put("name",it.title ?:"")
                    put("type","Movies")
                }
                AnalyticsHub.logEventWithParams("app_cover_click",params)
                AnalyticsHub.logEventWithValue("app_movie_cover_click",target )


                if(UserRole.isCPCUserTrigger()){
                    val adFull="ad_inter_cover&movie_"+target
                    // Takes the text after the first "&", so a pageName of "home" logs
                    // "movie_home", while the ad key keeps the full "ad_inter_cover&movie_home".
                    val target2=adFull.substring(adFull.indexOf("&")+1,adFull.length)
                    AnalyticsHub.logEventWithValue("inter_cover",target2 )
                    InterstitialAdHelper.showInterstitialWithLoadingTimeout(
                        resources as MainActivity,
                        adFull,
                        MovieAdCallback2(owner,it)
                    )
                }else{
                    // These are the same steps OpenMovieDetailsAction runs after the ad, so change
                    // both together.
                    val activity: MultiFragActivity = owner.OooO0oo() as MainActivity
                    val history = OooOO0O_2.OooO0o0(it)
                    val bundle = Bundle()
                    val fragment = MovieDetailsFragment(history)
                    fragment.arguments = bundle
                    activity.pushFragment(fragment)
                }

            }

        }


    }

}

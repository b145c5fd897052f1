/*
 * Binds a grid of movie and TV cards with native ad slots mixed in, keyed by view type. Ad rows
 * request a native ad only for CPC users and are hidden for everyone else. Card rows size
 * themselves from itemWidth, format the year and rating, load the poster and attach a debounced
 * FeatureItemClickAction.
 */
package com.google.android.orionstream.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.OooO00o_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.http.TmdbUrls
import o000Ooo0.OooOO0O_2
import app.ui.ViewUtils

class MovieListAdapter(
    data: ArrayList<FeatureTypeItemBean>,
    @JvmField val itemWidth:Int,
    @JvmField val listType: Int,
    @JvmField val source:String
) :
    app.adapter.click.OooO_2<FeatureTypeItemBean>(data), OooOO0O_2 {
    init {
        // -100 is the native ad slot, the other types are movie cards
        OooOo0o(-100, R.layout.view_list_native_ad)
        OooOo0o(1, R.layout.item_movie_info)
        OooOo0o(2, R.layout.item_movie_info)
        OooOo0o(0, R.layout.item_movie_info)
    }

    override fun OooO00o(baseQuickAdapter: app.adapter.click.OooOOO0_2<*, *>): o000Ooo0.OooO_2 =
        o000Ooo0.OooO_2(baseQuickAdapter)

    /**
     * item arrives untyped and is cast to FeatureTypeItemBean before the view type is checked, so
     * ad rows must also hold that type.
     */
    override fun OooO0o(holder: BaseViewHolder, item: Any) {
        val movie = item as FeatureTypeItemBean
        if (holder.itemViewType == -100) {
            val nativeAd = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            if(!UserRole.isCPCUser()){
                ViewUtils.hide(nativeAd)
            }else{
                // The request type passed below depends only on AwsConfig.setting.autoLoadMore:
                // 1001 when it is on, 1004 when it is off.
                val type=if(AwsConfig.setting.autoLoadMore){
                    1001
                }else{
                    1004
                }

                androidx.activity.o0OoOo0_2.OooOOO(type,FeatureNativeAdListener(this,nativeAd),nativeAd)
            }


        } else {
            val itemView = holder.itemView
            val params=itemView.layoutParams
            params.width=itemWidth
            // Height is 1.8 times the width, so an itemWidth of 200 gives a card 200 wide and 360
            // high.
            val ratio=itemWidth*1.0
            params.height=(ratio + ratio*0.8).toInt()


            // year wins over firstAirDate, and only the part before the first dash is shown, so
            // "2021-05-03" becomes "2021"; a null date leaves the text null.
            var day = movie.year?:movie.firstAirDate
            if(day !=null&& day.contains("-"))
                day=   day.substring(0, day.indexOf("-"))

            var rateText:String=movie.rate?:""
            // The rating is cut to three characters or padded: "7.85" becomes "7.8", "8" becomes
            // "8.0", and two-character or empty values stay as they are.
            rateText =  if(rateText.length>2) rateText.substring(0, 3) else if(rateText.length==1) "$rateText.0" else rateText
            val isTv = when(listType){
                0->movie.mediaType=="tv"
                2->true
                else->false
            }

            val folder = if (isTv) "TV" else "Movie"
            holder.itemView.findViewById<TextView>(R.id.type)!!.text = folder


            val cover = holder.itemView.findViewById<ImageView>(R.id.cover)!!

            holder.itemView.findViewById<TextView>(R.id.name)!!.text = movie.title ?: movie.name
            holder.itemView.findViewById<TextView>(R.id.year_times)!!.text = day
            holder.itemView.findViewById<TextView>(R.id.rate)!!.text = rateText

            // With no cover, the url passed on is null.
            val url = movie.cover?.let { TmdbUrls.getPosterImageUrl(it) }

            OooO00o_2.OooOO0O(
                cover,
                url,
                R.drawable.img_movie_load,
                R.drawable.img_movie_load,
                ImageView.ScaleType.CENTER_CROP
            )
            ViewUtils.setDebouncedClick(itemView,FeatureItemClickAction(this,movie))
        }

    }
}

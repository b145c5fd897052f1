/*
 * Lists the seasons of one TV series with native ad rows, and opens a chosen season's details.
 * Binding fills in the name, rating, overview, air date and poster, and wires the play button to
 * SeasonCoverClickHandler. openSeason looks up a stored WatchHistory for the series and season, or
 * builds one from the season, the series and featureItem, then pushes a TvDetailsFragment. series
 * must be set before openSeason is called, or the call does nothing.
 */
package com.google.android.orionstream.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.OooO00o_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.Season
import com.google.android.orionstream.bean.TVSeries
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.bean.WatchHistory_
import com.google.android.orionstream.fragment.stream.TvDetailsFragment
import com.google.android.orionstream.http.TmdbUrls
import com.google.lib_common.base.MultiFragActivity
import com.noober.background.view.BLTextView
import com.evlavio.safe.orion.stream.activity.MainActivity
import app.ui.ViewUtils

class SeasonListAdapter(data: ArrayList<Season>, @JvmField val featureItem: FeatureTypeItemBean) :
    app.adapter.click.OooO_2<Season>(data) {
    init {
        // -100 is the native ad slot, 4 is a season row
        OooOo0o(-100, R.layout.view_list_native_ad)
        OooOo0o(4, R.layout.item_tv_season_info)
    }

    /**
     * Series data that openSeason uses for the id, name, backdrop and fallback overview; it stays
     * null until assigned from outside.
     */
    @JvmField
    var series: TVSeries? =null


    override fun getItemViewType(position: Int): Int {
        // Positions past the data are shown as ad slots
        if (OooO0O0.size-1 < position) {
            return -100
        }
        // Inside the data, only a type of -100 marks an ad row; every other value maps to view
        // type 4.
        return if (OooO0O0[position].type != -100) 4 else -100
    }

    fun openSeason(item: Season){

        series?.let {

            val dbId=featureItem.dbId

            val seasonNumber=item.season_number


            // Queries the stored watch records for this dbId with type 2. The season filter is
            // added only for a non-zero season number, so season 0 matches the first type-2 record
            // of that dbId whatever its season. Any exception is printed and treated as no match.
            var history = try {
                val builder = kotlin.jvm.internal.o00000_2.boxStore
                    .boxFor(WatchHistory::class.java)
                    .query()
                builder.equal(WatchHistory_.dbId, dbId)
                builder.equal(WatchHistory_.type, 2L)

                if(seasonNumber!=0)
                    builder.equal(WatchHistory_.seasonNumber, seasonNumber.toLong())
                builder.build().use { it.findFirst() }

            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // A new record takes the series name as its title, prefers season values over
            // featureItem values for cover and year, and falls back to the series overview, then
            // "...", when the season overview is null or empty.
            if (history == null) {
                history = WatchHistory().apply {
                    this.dbId = featureItem.dbId
                    seriesId=it.id
                    this.type = 2
                    episodeCount=item.episode_count
                    title = it.name ?:item.name
                    seriesName = it.name
                    seasonName =item.name
                    cover = item.cover ?:featureItem.cover ?: ""
                    year = item.air_date ?:featureItem.year
                    rate = item.vote_average.toString()
                    backdrop = it.backdropPath ?: ""
                    overview = if(item.overview !=null&&item.overview!="")
                        item.overview
                    else {
                        if (it.overview!=null) it.overview else "..."
                    }
                }
            }

            // These are overwritten on found records too, so a record reached through the season-0
            // query still carries the tapped season's number and episode count.
            history.seasonNumber=item.season_number
            history.episodeCount=item.episode_count

            val activity: MultiFragActivity = OooO0oo() as MainActivity
            val bundle = Bundle()
            val fragment = TvDetailsFragment(history, 1)
            fragment.arguments = bundle
            activity.pushFragment(fragment)
        }


    }
    override fun OooO0o(holder: BaseViewHolder, item: Any) {
        val season = item as Season


        if(holder.itemViewType== -100){
            val nativeAd = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            // Ad rows here always use request type 1001, with no CPC check, unlike
            // MovieListAdapter.
            androidx.activity.o0OoOo0_2.OooOOO(1001,
                SeasonNativeAdListener(nativeAd)
                ,nativeAd)
        }else{
            val cover = holder.itemView.findViewById<ImageView>(R.id.cover)!!

            holder.itemView.findViewById<TextView>(R.id.name)!!.text = season.name
            holder.itemView.findViewById<TextView>(R.id.rate)!!.text = season.vote_average.toString()

            val overview=if(season.overview==null||season.overview=="") "..." else season.overview
            holder.itemView.findViewById<TextView>(R.id.overview)!!.text = overview
            holder.itemView.findViewById<TextView>(R.id.air_date)!!.text = season.air_date
            // A season without its own cover shows the series cover from featureItem; if both are
            // null, the image load is skipped.
            val coverUrl=if(season.cover ==null) featureItem.cover else season.cover
            coverUrl?.let {
                OooO00o_2.OooOO0O(
                    cover,
                    TmdbUrls.getPosterImageUrl(coverUrl),
                    R.drawable.img_movie_load,
                    R.drawable.img_movie_load,
                    ImageView.ScaleType.CENTER_CROP
                )
            }
            ViewUtils.setDebouncedClick(
                holder.itemView.findViewById<BLTextView>(R.id.play)!!,
                SeasonCoverClickHandler(this,season)
            )
        }


    }


}

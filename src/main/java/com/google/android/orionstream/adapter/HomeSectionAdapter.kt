/*
 * Binds stream sections into fixed-width movie and TV poster cells, plus a footer type that holds
 * a native ad frame. For type 102, convert only handles the ad frame and then returns. For every
 * other type it derives a year, a rating text and a TV or Movie label from item.itemBean, loads
 * the cover and attaches a CoverClickAction.
 */
package com.google.android.orionstream.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.o0OoOo0_2
import androidx.databinding.OooO00o_2
import baseadapter.QuickAdapter
import baseadapter.SingleLayoutAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.StreamSection
import com.google.android.orionstream.http.TmdbUrls
import loadmore.LoadMoreModule
import loadmore.LoadMoreProvider
import ui.hide
import ui.setDebouncedClick

/**
 * contentType decides the label: 0 follows each item's mediaType, 2 labels every item TV, and any
 * other value labels all items Movie.
 */
class HomeSectionAdapter(
    val itemWidth: Int,
    val contentType: Int,
) : SingleLayoutAdapter<StreamSection>(0), LoadMoreProvider {

    val pageName = "homePage"
    val pendingIds = ArrayList<Int>()

    init {
        addItemType(101, R.layout.item_movie_info)
        addItemType(102, R.layout.section_footer)
        // footer_more is registered as a child click view, so taps on it go to the adapter's child
        // click listener.
        addChildClickViewIds(R.id.footer_more)
    }

    override fun getLoadMoreModule(baseQuickAdapter: QuickAdapter<*, *>) = LoadMoreModule(baseQuickAdapter)

    override fun convert(holder: BaseViewHolder, item: StreamSection) {
        if (holder.itemViewType == 102) {
            val frame = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            if (UserRole.isCPCUser()) {
                // CPC users get the frame passed to o0OoOo0_2.OooOOO with 1001 and a
                // ListNativeAdListener; everyone else has it hidden.
                o0OoOo0_2.OooOOO(1001, ListNativeAdListener(this, frame), frame)
            } else {
                frame.hide()
            }
            // The early return keeps the footer out of the poster binding below.
            return
        }
        val view = holder.itemView
        val layoutParams = view.layoutParams
        layoutParams.width = itemWidth
        // The height is 1.8 times the width, truncated: a width of 100 gives 180.
        layoutParams.height = (itemWidth * 0.8 + itemWidth).toInt()
        val itemBean = item.itemBean
        // year is preferred over firstAirDate; if both are null, or itemBean is null, the year
        // text is null.
        val date = itemBean?.year ?: itemBean?.firstAirDate
        val year = date?.let { temp ->
            if (temp.contains("-")) {
                // Only the part before the first '-' is kept, so a value shaped YYYY-MM-DD becomes
                // YYYY; a value with no '-' is used whole.
                val index = temp.indexOfAny("-".toCharArray(), ignoreCase = true)
                temp.substring(0, index)
            } else {
                temp
            }
        }

        // A rate longer than two characters keeps its first three ('7.456' gives '7.4'), a single
        // character gets '.0' added ('8' gives '8.0'), and two characters stay as they are; a null
        // rate gives an empty string.
        val rate = itemBean?.rate?.let { temp ->
            if (temp.length > 2) temp.substring(0, 3)
            else if (temp.length == 1) "$temp.0"
            else temp
        } ?: ""

        // A null itemBean always gives the Movie label, whatever contentType is.
        val isTv = itemBean != null && when (contentType) {
            0 -> itemBean.mediaType == "tv"
            2 -> true
            else -> false
        }
        val typeText = if (isTv) "TV" else "Movie"
        val typeView = view.findViewById<TextView>(R.id.type)!!
        typeView.text = typeText

        val cover = itemBean?.cover?.let { TmdbUrls.getPosterImageUrl(it) }
        val coverView = view.findViewById<ImageView>(R.id.cover)!!

        // title is preferred over name for the displayed name.
        val name = itemBean?.title ?: itemBean?.name
        val nameView = view.findViewById<TextView>(R.id.name)!!
        nameView.text = name
        view.findViewById<TextView>(R.id.year_times)!!.text = year
        view.findViewById<TextView>(R.id.rate)!!.text = rate

        // cover is null when itemBean or its cover is null, and it is still passed on together
        // with the img_movie_load drawable.
        OooO00o_2.OooOO0O(
            coverView, cover, R.drawable.img_movie_load,
            R.drawable.img_movie_load, ImageView.ScaleType.CENTER_CROP
        )
        view.setDebouncedClick(CoverClickAction(itemBean, this@HomeSectionAdapter))
    }
}

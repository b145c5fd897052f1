/*
 * Binds LiveChannel items into a grid of fixed-size cards, using view type -100 for native ad
 * slots and 3 for channel cards. getItemViewType picks the type from the position and each
 * channel's type field, the init block maps those types to layouts, and convert fills each holder
 * to match. Tapping a card starts LivePlayerActivity with the channel passed as a serializable
 * extra under "channel".
 */
package com.google.android.orionstream.adapter

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.OooO00o_2
import baseadapter.MultiItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.bean.LiveChannel
import com.evlavio.safe.orion.stream.activity.MainActivity
import app.stream.LivePlayerActivity
import ui.hide
import ui.setDebouncedClick

/**
 * itemWidth is applied directly as the card's layout width, and the card height is derived from
 * it.
 */
class ChannelAdapter(
    list: ArrayList<Any>,
    val itemWidth: Int
) : MultiItemAdapter(list) {

    init {
        addItemType(-100, R.layout.view_list_native_ad)
        addItemType(3, R.layout.item_movie_info)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val d = item as LiveChannel
        if (holder.itemViewType == -100) {
            val adView = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            hide(adView)
            val adParams = adView.layoutParams
            // -1 is MATCH_PARENT; with height 0 the ad slot takes no vertical space in the list.
            adParams.width = -1
            adParams.height = 0
        } else {
            val rootView = holder.itemView
            val needWidth = itemWidth
            // The height is 70% of the width, truncated toward zero, so an itemWidth of 300 gives
            // 210.
            val needHeight = (itemWidth * 0.7).toInt()
            val layoutParams = rootView.layoutParams
            layoutParams.width = needWidth
            layoutParams.height = needHeight
            holder.setGone(R.id.year_times, true)
            holder.setGone(R.id.rate, true)
            holder.setGone(R.id.year_times, true)

            val coverImage = holder.itemView.findViewById<ImageView>(R.id.cover)
            val title = holder.itemView.findViewById<TextView>(R.id.name)
            title.text = d.title

            // Category titles are joined with commas, so categories A and B give "A,B," before the
            // trailing comma is cut to "A,B". No categories leave an empty string.
            var typeContent = ""
            for (e in d.categories) {
                typeContent = typeContent + e.title + ','
            }
            if (typeContent.endsWith(",")) {
                typeContent = typeContent.substring(0, typeContent.length - 1)
            }
            holder.itemView.findViewById<TextView>(R.id.type).text = typeContent

            OooO00o_2.OooOO0O(coverImage, d.image, R.drawable.img_movie_load,
                R.drawable.img_movie_load, ImageView.ScaleType.FIT_XY)

            // The click handler captures d, so each card opens its own channel. The adapter's
            // context must be a MainActivity or the cast throws ClassCastException.
            rootView.setDebouncedClick {
                val context = context as MainActivity
                val player = Intent(context, LivePlayerActivity::class.java)
                val mediaItem = Bundle()
                mediaItem.putSerializable("channel", d)
                player.putExtras(mediaItem)
                context.startActivity(player)
            }
        }
    }

    // Positions past the end of the data are native ad slots.
    override fun getItemViewType(position: Int): Int {
        val data = data as List<LiveChannel>
        // A position past the last index, such as 5 in a list of 5, is treated as an ad slot.
        // Otherwise a channel whose type is -100 is an ad, and every other type is a card.
        return if (data.size - 1 < position) {
            -100
        } else when (data[position].type) {
            -100 -> -100
            else -> 3
        }
    }
}

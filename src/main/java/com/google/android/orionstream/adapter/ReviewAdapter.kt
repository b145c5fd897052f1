/*
 * Binds review entries into a list that may hold native ad rows. convert checks the view type. For
 * the -100 type, the ad frame goes to o0OoOo0_2.OooOOO with a PageNativeAdListener for CPC users
 * and is hidden for others. Every other type shows the author's name, rating, HTML-rendered
 * content, the part of created_at before 'T', and the avatar.
 */
package com.google.android.orionstream.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.o0OoOo0_2
import androidx.databinding.OooO00o_2
import baseadapter.MultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.Review
import com.google.android.orionstream.http.TmdbUrls
import ui.hide

class ReviewAdapter(list: ArrayList<Review>,) : MultiItemQuickAdapter<Review>(list) {
    val reviewTag = "playReview"

    init {
        // Types 0, 1 and 2 all use item_reviews, so convert only tells the -100 ad type apart.
        addItemType(-100, R.layout.view_list_native_ad)
        addItemType(2, R.layout.item_reviews)
        addItemType(1, R.layout.item_reviews)
        addItemType(0, R.layout.item_reviews)
    }

    override fun convert(holder: BaseViewHolder, item: Review) {
        // Registers R.id.cover as a child click view, so taps on it go to the adapter's child
        // click listener.
        addChildClickViewIds(R.id.cover)
        if (holder.itemViewType == -100) {
            val frame = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            if (UserRole.isCPCUser()) {
                o0OoOo0_2.OooOOO(
                    1001,
                    PageNativeAdListener(this@ReviewAdapter, frame),
                    frame
                )
            } else {
                frame.hide()
            }
        } else {
            val view = holder.itemView

            view.findViewById<TextView>(R.id.name)!!.text = item.author_details.username
            // The rating is shown through toString, so its text follows that type's default
            // formatting.
            view.findViewById<TextView>(R.id.rate)!!.text = item.author_details.rating.toString()
            // Html.fromHtml renders the markup in the review content as styled text instead of raw
            // tags.
            view.findViewById<TextView>(R.id.overview)!!.text = Html.fromHtml(item.content)
            // Keeps the text before the first 'T' of created_at; created_at must contain a 'T',
            // because indexOf would return -1 and make substring throw.
            val air_date =
                item.created_at.substring(0, item.created_at.indexOf("T"))
            view.findViewById<TextView>(R.id.air_date)!!.text = air_date
            val coverView = view.findViewById<ImageView>(R.id.avatar)!!
            // When avatar_path is null the placeholder drawable is shown instead.
            if (item.author_details.avatar_path != null) {
                val cover = TmdbUrls.getPosterImageUrl(item.author_details.avatar_path)

                OooO00o_2.OooOO0O(
                    coverView, cover, R.drawable.img_cast_load,
                    R.drawable.img_cast_load, ImageView.ScaleType.CENTER_CROP
                )
            } else {
                coverView.setImageResource(R.drawable.img_cast_load)
            }
        }
    }

}

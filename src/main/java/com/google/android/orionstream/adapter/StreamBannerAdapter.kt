/*
 * Feeds a banner carousel with local drawable resource ids: each page inflates item_images,
 * stretches it to fill the banner, and shows the id found at its position.
 */
package com.google.android.orionstream.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cine.cloud.movie.free.taballa.R
import com.youth.banner.adapter.BannerAdapter

class StreamBannerAdapter(mDatas: ArrayList<Int>) :
    BannerAdapter<Int, StreamBannerAdapter.BannerViewHolder>(mDatas) {
    /**
     * A copy of the ids made once in init; onBindView reads from this list by position, not from
     * its data argument.
     */
    @JvmField
    public val images= ArrayList<Int>()
    init {
        images.addAll(mDatas)
    }


    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Ids equal positions, so they stay stable only while the list order does.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class BannerViewHolder(view: View): RecyclerView.ViewHolder(view) {
        @JvmField
        val imageView= view
        init {
            // Replaces the inflated layout params so each page fills the banner whatever
            // item_images sets.
            view.layoutParams= ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        (holder.imageView as ImageView).setImageResource(images[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val holder = BannerViewHolder(inflater.inflate(R.layout.item_images, parent, false))
        return holder
    }
}

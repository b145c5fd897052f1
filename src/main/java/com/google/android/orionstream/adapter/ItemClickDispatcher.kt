package com.google.android.orionstream.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cine.cloud.movie.free.taballa.R
import com.flyjingfish.openimagelib.OpenImage
import com.google.android.orionstream.bean.MyOpenImageItem
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * Backdrop gallery of the details pages: one image per page of the Banner; a tap opens the
 * full-screen image viewer (OpenImage) on the tapped backdrop.
 */
class ItemClickDispatcher(
    val images: List<MyOpenImageItem>,
    val banner: Banner<*, *>,
    val activity: Activity,
) : BannerAdapter<MyOpenImageItem, ItemClickDispatcher.ImageHolder>(images) {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: MyOpenImageItem, position: Int, size: Int) {
        Glide.with(holder.imageView)
            .load(data.imageUrl)
            .placeholder(R.drawable.img_details_load)
            .error(R.drawable.img_details_load)
            .into(holder.imageView)
        holder.imageView.setOnClickListener(ItemClickListener(this, position, holder))
    }

    companion object {
        /** Opens the image viewer on the backdrop at [position] (a real position, not a loop one). */
        @JvmStatic
        fun handleItemClick(owner: ItemClickDispatcher, position: Int, holder: RecyclerView.ViewHolder) {
            OpenImage.with(owner.activity)
                .setImageUrlList(owner.images)
                .setClickPosition(position)
                .show()
        }
    }
}

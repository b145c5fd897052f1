/*
 * Binds watch history rows and native ad rows in one multi-type list. Rows of type -100 hold a
 * native ad view that is set up with LiveNativeAdListener only for CPC users and hidden for
 * everyone else. Types 0, 1 and 2 share one editable poster layout sized from itemWidth. Each
 * poster row wires its delete icon to WatchHistoryRemoveAction and its cover to a debounced
 * WatchHistoryClickHandler, and editMode decides whether the delete icon shows.
 */
package com.google.android.orionstream.adapter

import android.widget.ImageView
import androidx.activity.o0OoOo0_2
import androidx.databinding.OooO00o_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.http.TmdbUrls
import com.google.lib_common.ext.DebounceClickListener
import multitype.MultiTypeAdapter
import app.ui.ViewUtils

/**
 *  描述: 观看历史记录列表
 */
class WatchHistoryAdapter(data: MutableList<Any>, val itemWidth: Int) :
    MultiTypeAdapter(data) {
    //是否为编辑模式
    var editMode = false
    val pageName = "minePage"

    /**
     * Type -100 is the ad row; types 0, 1 and 2 differ only in their id and bind through the same
     * branch.
     */
    init {
        addItemType(-100, R.layout.view_list_native_ad)
        addItemType(2, R.layout.item_stream_editable)
        addItemType(1, R.layout.item_stream_editable)
        addItemType(0, R.layout.item_stream_editable)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast comes before the type check, so every item, ad rows included, must be a
        // WatchHistory or binding throws ClassCastException.
        item as WatchHistory
        addChildClickViewIds(R.id.cover)
        if (holder.itemViewType == -100) {
            val nativeAdView = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            if (!UserRole.isCPCUser()) ViewUtils.hide(nativeAdView)
            else {
                val callbacks = LiveNativeAdListener(this, nativeAdView)
                o0OoOo0_2.OooOOO(
                    1001,
                    callbacks,
                    nativeAdView
                )
            }
        } else {
            holder.itemView.layoutParams.width = itemWidth
            //设置图片层的宽高为1:1.7, itemWidth为控件的宽度
            holder.itemView.layoutParams.height = (itemWidth * 1 + itemWidth * 0.7).toInt()
            val imgView = holder.itemView.findViewById<ImageView>(R.id.cover)!!
            OooO00o_2.OooOO0O(
                imgView,
                item.cover?.let { TmdbUrls.getPosterImageUrl(it) },
                R.drawable.img_movie_load,
                R.drawable.img_movie_load,
                ImageView.ScaleType.FIT_XY
            )
            holder.setText(R.id.name, item.formatName)
            val view = holder.getView<ImageView>(R.id.delete)
            // editMode is read only while binding, so a change shows up only on rows that get
            // rebound.
            if (editMode) ViewUtils.show(view)
            else ViewUtils.hide(view)

            ViewUtils.setDebouncedClick(view, WatchHistoryRemoveAction(this, item))
            val closureType = WatchHistoryClickHandler(this, imgView, item)
            imgView.setOnClickListener(DebounceClickListener(imgView, closureType))
        }
    }
}

/*
 * Binds cast and crew entries into fixed-width grid cells, with native ad rows mixed in. convert
 * picks a path by view type. For the -100 type, the ad frame goes to o0OoOo0_2.OooOOO with a
 * NativeAdListener for CPC users and is hidden for everyone else. Every other type gets a name, a
 * known-for line or the character, and a square cover. openCastDetails is reached through
 * CastCrewOpenAction and pushes a PeopleDetailsFragment onto the hosting MainActivity.
 */
package com.google.android.orionstream.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.o0OoOo0_2
import androidx.databinding.OooO00o_2
import baseadapter.MultiItemQuickAdapter
import baseadapter.QuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.fragment.stream.PeopleDetailsFragment
import com.google.android.orionstream.http.TmdbUrls
import com.evlavio.safe.orion.stream.activity.MainActivity
import kotlin.jvm.internal.o00000_2
import loadmore.LoadMoreModule
import loadmore.LoadMoreProvider
import ui.hide
import ui.setDebouncedClick

/**
 * itemWidth sets each cast cell's width in pixels and, through convert, its height;
 * NativeAdListener reads listTag to tag its analytics events.
 */
class CastListAdapter(list: MutableList<CastCrew>, val itemWidth: Int,  val listTag: String) : MultiItemQuickAdapter<CastCrew>(list),
    LoadMoreProvider {

    init {
        // Types 0 and 1 share one cast layout, so convert only binds the -100 type differently.
        addItemType(-100, R.layout.view_list_native_ad)
        addItemType(0, R.layout.item_stream_cast)
        addItemType(1, R.layout.item_stream_cast)
    }

    override fun getLoadMoreModule(baseQuickAdapter: QuickAdapter<*, *>) = LoadMoreModule(baseQuickAdapter)

    override fun convert(holder: BaseViewHolder, item: CastCrew) {
        if (holder.itemViewType == -100) {
            val frame=    holder.getView<StreamNativeAdView>(R.id.ad_frame)
           if(  UserRole.isCPCUser()) {
               // The first argument is 1001 when AwsConfig.setting.autoLoadMore is on and 1004
               // otherwise; NativeAdListener gets both this adapter and the frame.
               o0OoOo0_2.OooOOO(
                   if (AwsConfig.setting.autoLoadMore) 1001 else 1004,
                   NativeAdListener(this@CastListAdapter, frame),
                   frame
               )
           }else { frame.hide()}
        } else {
            holder.itemView.let { view ->
                val layoutParams = view.layoutParams
                layoutParams.width = itemWidth
                // The height is 1.2 times the width, truncated: a width of 250 gives 300, and a
                // width of 101 gives 121 (from 121.2).
                layoutParams.height = (itemWidth * 0.2 + itemWidth).toInt()
                val knownFor = item.known_for
                val isForShow = knownFor.isNullOrEmpty()
                // Only the first three known_for entries are used at most; a null or empty list
                // gives no entries, so the text below falls back to the character.
                val temp = if (!isForShow) {
                    if (knownFor!!.size > 3) knownFor.subList(0, 3) else knownFor
                } else {
                    emptyList()
                }
                var known = ""
                // Each entry adds its name, or its title when the name is null or empty, followed
                // by '、'; an entry with neither adds nothing. For entries named A, B, C, D the
                // loop builds 'A、B、C、'.
                for (beans in temp) {
                    known = when {
                        beans.name.isNullOrEmpty().not() -> "$known${beans.name}、"
                        beans.title.isNullOrEmpty().not() -> "$known${beans.title}、"
                        else -> known
                    }
                }

                // Every append ends in '、', so whenever any append happened the last character is
                // that separator and is dropped, turning 'A、B、C、' into 'A、B、C'.
                if (known.contains("、")) {
                    known = known.substring(0, known.length - 1)
                }

                // When no known_for entry supplied a name or title, the cell shows the character
                // instead.
                val characterText = known.ifEmpty {
                    item.character
                }

                view.findViewById<TextView>(R.id.character)!!.text = characterText
                view.findViewById<TextView>(R.id.name)!!.text = item.name
                val coverView = view.findViewById<ImageView>(R.id.cover)!!
                val coverLayoutParams = coverView.layoutParams
                // Forces a square cover of o00000_2.dpToPx(80) on each side, whatever the layout
                // declares.
                coverLayoutParams.width = o00000_2.dpToPx(80)
                coverLayoutParams.height = o00000_2.dpToPx(80)
                // A null profile_path skips the URL lookup and sets img_cast_load directly;
                // otherwise that drawable is passed twice to OooO00o_2.OooOO0O together with the
                // URL.
                if (item.profile_path != null) {
                    val cover = TmdbUrls.getPosterImageUrl(item.profile_path)

                    OooO00o_2.OooOO0O(
                        coverView, cover, R.drawable.img_cast_load,
                        R.drawable.img_cast_load, ImageView.ScaleType.CENTER_CROP
                    )
                } else {
                    coverView.setImageResource(R.drawable.img_cast_load)
                }
                // Clicks on the cell go through a CastClickAction built from this adapter and the
                // item bound at this moment.
                view.setDebouncedClick(CastClickAction(this@CastListAdapter, item))
            }
        }
    }

    companion object {
        /**
         * The adapter's context must be a MainActivity; any other context makes the cast throw
         * ClassCastException.
         */
        fun openCastDetails(adapter: CastListAdapter, crew: CastCrew) {
            (adapter.context as MainActivity).pushFragment(
                PeopleDetailsFragment(
                    crew,
                ).apply {
                    // The fragment gets an empty Bundle as its arguments; the cast member itself
                    // travels through the constructor.
                    arguments = Bundle()
                })
        }
    }
}

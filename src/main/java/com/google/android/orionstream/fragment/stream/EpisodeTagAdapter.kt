/*
 * Supplies the episode flow layout with one inflated label per FlowBase and restyles labels as the
 * selection changes. Selecting a label draws a stroke around it and stores the position in
 * fragment.selectedPosition. Except on the first selection, while fragment.isLoaded is still
 * false, it also logs analytics and hands OpenEpisodeAction for the chosen episode to
 * fragment.runAfterAd. Unselecting removes the stroke only from the label at the recorded
 * selection.
 */
package com.google.android.orionstream.fragment.stream

import app.analytics.AnalyticsHub
import android.view.LayoutInflater
import android.view.View
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FlowBase
import com.google.android.orionstream.view.flowlayout.TagAdapter
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

class EpisodeTagAdapter(
    list: MutableList<FlowBase>, private val inflater: LayoutInflater, private val fragment: TvDetailsFragment
) : TagAdapter<FlowBase>(list) {
    override fun getView(item: FlowBase): View {
        // Passing episodeList with attachToRoot false gives the label the parent's layout params
        // without adding it to the parent. The binding must be non-null here.
        val layout = inflater.inflate(R.layout.item_tv_episodes_item, fragment.binding!!.episodeList, false)
        layout.findViewById<BLTextView>(R.id.label)!!.text = item.displayName
        return layout
    }

    override fun onSelected(position: Int, view: View?) {
        val textView = view?.findViewById<BLTextView>(R.id.label)
        // The 5dp corners and ad_placement fill match the style in onUnselected. The selected
        // style differs only by its 2dp theme_active stroke.
        val builder = DrawableCreator.Builder().setCornersRadius(kotlin.jvm.internal.o00000_2.dpToPx(5))
            .setSolidColor(fragment.resources.getColor(R.color.ad_placement))
        val creator = builder.setStrokeColor(fragment.resources.getColor(R.color.theme_active))
            .setStrokeWidth(kotlin.jvm.internal.o00000_2.dpToPx(2))
        textView?.setBackgroundDrawable(creator.build())

        // The position is stored before the isLoaded check, so even the initial selection is
        // recorded for onUnselected to compare against.
        fragment.selectedPosition = position
        // The first selection comes from the initial setup, not from the user
        if (fragment.isLoaded) {
            // Positions are 0-based and episodes are 1-based, so position 0 opens episode 1.
            val episode = position + 1
            UserRole.addUserActivity()
            val params = hashMapOf<String, String>()
            params["p1"] = fragment.watchHistory.seriesName.orEmpty()
            params["season"] = fragment.watchHistory.seasonName.orEmpty()
            params["type"] = "TVs"
            AnalyticsHub.logEventWithParams("app_cover_click", params)
            AnalyticsHub.logEvent("app_tv_cover_click", "changeEpisode")
            // The episode is not opened directly. The action goes to runAfterAd under the key
            // ad_inter_cover&tv_epSelect.
            fragment.runAfterAd("ad_inter_cover&tv_epSelect", OpenEpisodeAction(fragment, episode))
        }
        // This is set on every call, so every selection after the first counts as a user choice.
        fragment.isLoaded = true
    }

    /**
     * 未选中状态
     */
    override fun onUnselected(position: Int, view: View?) {
        // Labels other than the recorded selection keep their current background.
        if (fragment.selectedPosition != position) {
            return
        }
        val textView = view?.findViewById<BLTextView>(R.id.label)
        // Same shape and fill as the selected style, but a zero stroke width removes the outline.
        val builder = DrawableCreator.Builder()
            .setCornersRadius(kotlin.jvm.internal.o00000_2.dpToPx(5))
            .setSolidColor(fragment.resources.getColor(R.color.ad_placement))
            .setStrokeWidth(kotlin.jvm.internal.o00000_2.dpToPx(0))
        textView?.setBackgroundDrawable(builder.build())
    }
}

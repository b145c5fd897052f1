/*
 * Handles taps on a section's "more" footer. It turns the holder's position into a data index and
 * finds the section header above that index. It then logs an analytics event naming the section
 * and opens a sub-list fragment for it.
 */
package app.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHub
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.bean.StreamSection
import com.google.android.orionstream.fragment.stream.HomeListFragment
import com.google.android.orionstream.fragment.stream.HomeSubListFragment

class FooterMoreClickListener(val holder: BaseViewHolder, val helper: WatchlistAdapter<*, *>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        var position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // skip the header row, if there is one
        position -= if (helper.hasHeaderLayout()) 1 else 0
        val callback = helper.callbackAdapter ?: return
        val listfragment = callback.OooOO0 as HomeListFragment

        // take(position) keeps only the rows before the footer, so the last header among them
        // belongs to this section. Example: header at 0, items 1–3, footer at 4 gives take(4), and
        // the header found is at index 0.
        if (v.id == R.id.footer_more) {
            // The section's title row is the nearest header above its footer.
            val streamSection = listfragment.adapter?.data?.take(position)
                ?.lastOrNull { (it as? StreamSection)?.isHeader == true } as StreamSection?
            val isLatestRated = streamSection?.isHeader!!
            if (isLatestRated) {
                AnalyticsHub.logEventWithValue(
                    "f_homePage_more",
                    when (streamSection.sectionId) {
                        1 -> "topRatePage"
                        2 -> "playingPage"
                        3 -> "trendingPage"
                        else -> streamSection.headerName
                    }
                )
                listfragment.pushFragment(
                    HomeSubListFragment(
                        listfragment.isSeries,
                        streamSection.sectionId,
                        streamSection.headerName
                    )
                )
            }
        }
    }
}

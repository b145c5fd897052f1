/*
 * Applies the tag selection of one filter menu to FeatureListFragment. postion picks which filter
 * string (0 genres, 1 country, 2 year) is rebuilt from the TagFlowLayout's selected tags. The
 * handler then logs an analytics event, strips the trailing separators, reloads from page 1 when a
 * filter is or was active, and closes the drop-down.
 */
package com.google.android.orionstream.fragment.stream

import app.analytics.AnalyticsHub
import android.view.View
import com.google.android.orionstream.bean.Country
import com.google.android.orionstream.bean.Genre
import com.google.android.orionstream.view.flowlayout.TagFlowLayout

class FilterSelectionHandler(
    private val postion: Int,
    private val fragment: FeatureListFragment,
    val list: TagFlowLayout
) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // This is captured before any string is rebuilt, so clearing the last active filter still
        // triggers a reload.
        val wasFiltered = !(fragment.genres.isEmpty() && fragment.year.isEmpty() && fragment.country.isEmpty())
        // A postion outside 0..2 rebuilds nothing, but the trims, the reload check and the menu
        // close still run.
        when (postion) {
            0 -> {
                fragment.genres = ""
                // Each selected tag adds its id plus '|'. For example, ids 28 and 12 give "28|12|"
                // here and "28|12" after the trim below. With no selection the string stays empty.
                for (pos in list.selectedList) {
                    fragment.genres =
                        fragment.genres + (list.adapter.tags[pos] as Genre).id + "|"
                }
            }

            1 -> {
                fragment.country = ""
                // Countries contribute their iso_3166_1 value instead of a numeric id.
                for (pos in list.selectedList) {
                    fragment.country =
                        fragment.country + (list.adapter.tags[pos] as Country).iso_3166_1 + "|"
                }

            }

            2 -> {
                fragment.year = ""
                for (pos in list.selectedList) {
                    fragment.year =
                        fragment.year + (list.adapter.tags[pos] as Genre).id + "|"
                }

            }
        }
        AnalyticsHub.logEventAll("f_explore_filter")
        // All three strings are trimmed, not only the one just rebuilt, and only one trailing '|'
        // is removed from each.
        if (fragment.year.endsWith("|")) {
            fragment.year =
                fragment.year.substring(0, fragment.year.length - 1)
        }
        if (fragment.genres.endsWith("|")) {
            fragment.genres =
                fragment.genres.substring(0, fragment.genres.length - 1)
        }
        if (fragment.country.endsWith("|")) {
            fragment.country =
                fragment.country.substring(0, fragment.country.length - 1)
        }
        val genres = fragment.genres
        val year = fragment.year
        val country = fragment.country
        // Reloads from page 1 when some filter is set or was set before; with all three empty
        // before and after, the menu just closes.
        if (wasFiltered || !(genres.isEmpty() && year.isEmpty() && country.isEmpty())) {
            fragment.page = 1
            fragment.items.clear()
            fragment.loadPage(fragment.page, false)
        }
        fragment.binding!!.dropDownMenu.closeMenu()
    }

}

/*
 * Receives the genre list and, through AdUtils.runOnUiThread, fills the feature list's three-tab
 * filter drop-down. It first registers the genre, country and release-year option menus at
 * positions 0, 1 and 2. It then builds the tab row and the content, mask and popup layers of the
 * drop-down menu held in the fragment's binding. Countries and the content view come in through
 * the constructor and genres through invoke, so an instance fits any (List<Genre>) -> Unit
 * callback. Nothing is done if the fragment is not added when invoke is called.
 */
package com.google.android.orionstream.fragment.stream

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.bean.Country
import com.google.android.orionstream.bean.Genre
import com.noober.background.drawable.DrawableCreator
import app.ui.binding.FragmentFeatureListBinding
import ui.dropdown.DropDownCloseListener
import ui.dropdown.DropDownTabClickListener
import app.ads2.AdUtils

class CountryListCallback(
    private val fragment: FeatureListFragment,
    private val countries: List<Country>,
    private val contentView: TextView
) :
    Function1<List<Genre>, Unit> {
    override fun invoke(genres: List<Genre>) {
        if (fragment.isAdded) {
            // The !! throws a NullPointerException here, before anything is posted, if the
            // fragment is added but its binding is null.
            fragment.binding!!
            AdUtils.runOnUiThread(fragment) {
                // The third argument is the menu position. The order 0 genres, 1 country, 2
                // release matches the headers list below and the position switch in
                // FilterSelectionHandler and TagClearHandler.
                FeatureListFragment.addFilterMenu(
                    fragment,
                    genres,
                    0
                )
                FeatureListFragment.addFilterMenu(
                    fragment,
                    countries,
                    1
                )
                // Year options are fixed and listed newest first. Single years 2024 to 2000 use
                // the year as id, while decades use two-digit ids such as 90 for "90s".
                // FilterSelectionHandler joins the selected ids with '|', so picking 2023 and then
                // 90s gives "2023|90".
                val yearList = ArrayList<Genre>(arrayListOf())
                yearList += Genre(2024, "2024")
                yearList += Genre(2023, "2023")
                yearList += Genre(2022, "2022")
                yearList += Genre(2021, "2021")
                yearList += Genre(2020, "2020")
                yearList += Genre(2019, "2019")
                yearList += Genre(2018, "2018")
                yearList += Genre(2017, "2017")
                yearList += Genre(2016, "2016")
                yearList += Genre(2015, "2015")
                yearList += Genre(2014, "2014")
                yearList += Genre(2013, "2013")
                yearList += Genre(2012, "2012")
                yearList += Genre(2011, "2011")
                yearList += Genre(2010, "2010")
                yearList += Genre(2009, "2009")
                yearList += Genre(2008, "2008")
                yearList += Genre(2007, "2007")
                yearList += Genre(2006, "2006")
                yearList += Genre(2005, "2005")
                yearList += Genre(2004, "2004")
                yearList += Genre(2003, "2003")
                yearList += Genre(2002, "2002")
                yearList += Genre(2001, "2001")
                yearList += Genre(2000, "2000")
                yearList += Genre(90, "90s")
                yearList += Genre(80, "80s")
                yearList += Genre(70, "70s")
                yearList += Genre(60, "60s")
                yearList += Genre(50, "50s")
                yearList += Genre(40, "40s")
                FeatureListFragment.addFilterMenu(
                    fragment,
                    yearList,
                    2
                )
                val fragmentFeatureListBinding: FragmentFeatureListBinding =
                    fragment.binding!!
                // Tab titles, in the same order as the three menus registered above.
                val headers = listOf(
                    fragment.getString(R.string.str_genres),
                    fragment.getString(R.string.str_country),
                    fragment.getString(R.string.str_release)
                )
                val popupViews = fragment.filterViews
                val menu = fragmentFeatureListBinding.dropDownMenu
                // Each header needs exactly one popup view. If fragment.filterViews does not hold
                // three entries by now, the posted block throws IllegalArgumentException and no
                // tabs are built.
                if (headers.size != popupViews.size) {
                    throw IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()")
                }
                // One tab per header, separated by thin dividers
                for (i in headers.indices) {
                    // A rounded 5dp background in the drop_menu_item colour, built anew for each
                    // tab, so no two tabs share one drawable instance.
                    val drawable: Drawable = DrawableCreator.Builder()
                        .setCornersRadius(menu.dpToPx(5.0f).toFloat())
                        .setSolidColor(menu.resources.getColor(com.google.lib_common.R.color.drop_menu_item))
                        .build()
                    val tab = TextView(menu.context)
                    tab.setSingleLine()
                    tab.ellipsize = TextUtils.TruncateAt.END
                    tab.gravity = Gravity.CENTER
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, menu.menuTextSize.toFloat())
                    // Width 0 with weight 1 splits the row evenly, so the three tabs get equal
                    // widths whatever their text. Titles that are too long are cut with an
                    // ellipsis because of the single-line settings above.
                    val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                    params.leftMargin = menu.dpToPx(5.0f)
                    params.rightMargin = menu.dpToPx(5.0f)
                    params.topMargin = menu.dpToPx(6.0f)
                    params.bottomMargin = menu.dpToPx(6.0f)
                    tab.layoutParams = params
                    tab.setTextColor(menu.textUnselectedColor)
                    // Every tab starts in the unselected look: menu.textUnselectedColor for the
                    // text and menuUnselectedIcon drawn after it.
                    tab.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        menu.resources.getDrawable(menu.menuUnselectedIcon),
                        null
                    )
                    tab.text = headers[i]
                    tab.setPadding(
                        menu.dpToPx(5.0f),
                        menu.dpToPx(12.0f),
                        menu.dpToPx(5.0f),
                        menu.dpToPx(12.0f)
                    )
                    tab.background = drawable
                    tab.setOnClickListener(DropDownTabClickListener(menu, tab))
                    val tabRow = menu.tabMenuView
                    tabRow.addView(tab)
                    // Dividers go only between tabs. With three headers the row ends up as tab,
                    // divider, tab, divider, tab, which is five children.
                    if (i < headers.size - 1) {
                        val divider = View(menu.context)
                        divider.layoutParams = LinearLayout.LayoutParams(
                            menu.dpToPx(0.5f),
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        divider.setBackgroundColor(menu.dividerColor)
                        tabRow.addView(divider)
                    }
                }
                // Container holds the content at 0, the mask at 1 and the popup views at 2
                val container = menu.containerView
                // Index 0 keeps the content view first, ahead of the mask and the popup container
                // added at 1 and 2.
                container.addView(contentView, 0)
                // A new mask view replaces menu.maskView on each invoke. A click on it closes the
                // menu through DropDownCloseListener, and it starts out GONE.
                menu.maskView = View(menu.context)
                menu.maskView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                menu.maskView.setBackgroundColor(menu.maskColor)
                menu.maskView.setOnClickListener(DropDownCloseListener(menu))
                container.addView(menu.maskView, 1)
                menu.maskView.visibility = View.GONE
                // Whatever already sits at index 2 is removed, so the new popup container takes
                // that slot.
                if (container.getChildAt(2) != null) {
                    container.removeViewAt(2)
                }
                menu.popupMenuViews = FrameLayout(menu.context)
                menu.popupMenuViews.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                menu.popupMenuViews.visibility = View.GONE
                container.addView(menu.popupMenuViews, 2)
                // Popup view i is added at index i, so it lines up with tab i (0 genres, 1
                // country, 2 release).
                for (i in popupViews.indices) {
                    popupViews[i].layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    menu.popupMenuViews.addView(popupViews[i], i)
                }
            }
        }
    }
}

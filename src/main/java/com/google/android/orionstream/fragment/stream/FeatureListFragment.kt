/*
 * Shows a paged grid of movies or TV shows from the discover endpoints, filtered by year, genre
 * and origin country and ordered by a sort key. On lazy load the fragment first requests the
 * country and genre lists used for the filter menus, then sets up the grid and its load-more
 * helper and fetches page 1 through loadPage. Filter and sort state lives in mutable fields that
 * loadPage reads on every call, so a handler must set them before it asks for a reload. For CPC
 * users, results pass through a buffer that cuts them into fixed-size blocks and adds a full-width
 * ad placeholder row after each full block.
 */
package com.google.android.orionstream.fragment.stream

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.application.MainApplication
import com.cine.cloud.movie.free.taballa.R
import com.facebook.login.o000oOoO_2
import com.google.android.orionstream.adapter.GridSpacingItemDecoration
import com.google.android.orionstream.adapter.KotlinAdapter
import com.google.android.orionstream.adapter.MovieListAdapter
import com.google.android.orionstream.adapter.SpacingItemDecoration
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.StreamPair
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.FlowBase
import com.google.android.orionstream.bean.SortItem
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.CountryListFilter
import com.google.android.orionstream.http.DiscoverCallback
import com.google.android.orionstream.http.GenresCallback
import com.google.android.orionstream.http.MovieHttpService
import com.google.android.orionstream.http.TmdbUrls
import com.google.android.orionstream.utils.DialogUtils
import com.google.android.orionstream.utils.ImageScrollListener
import com.google.android.orionstream.utils.LoadMoreViews
import com.google.android.orionstream.view.flowlayout.TagFlowLayout
import com.google.gson.OooOOO0_2
import com.google.lib_common.ext.DebouncedClickListener
import com.evlavio.safe.orion.stream.activity.MainActivity
import app.ads2.AdUtils
import app.ui.binding.FragmentFeatureListBinding
import dialog.LineDialogBuilder
import kotlin.jvm.internal.o00000_2
import app.stream.CallbackClickListener
import loadmore.LoadMoreHelper

/**
 * isTv selects the discover/tv or discover/movie path, the TV or movie year parameters and genre
 * list, and adapter type 2 or 1.
 */
class FeatureListFragment(val isTv: Boolean) :
    MyBaseFragment<FragmentFeatureListBinding>(FragmentFeatureListBinding::inflate) {

    companion object {
        @JvmStatic
        fun addFilterMenu(fragment: FeatureListFragment, list: List<*>, type: Int) {
            // Builds one filter menu panel; the same OK and reset handlers are used for every
            // filter kind, told apart only by type.
            val view = fragment.layoutInflater.inflate(R.layout.view_filter_menu_grid, null)
            val reset = view.findViewById<TextView>(R.id.reset)!!
            val ok = view.findViewById<TextView>(R.id.ok)!!
            val tagLayout = view.findViewById<TagFlowLayout>(R.id.constellation)!!
            ok.setOnClickListener(DebouncedClickListener(ok, FilterSelectionHandler(type, fragment, tagLayout)))
            reset.setOnClickListener(DebouncedClickListener(reset, TagClearHandler(type, fragment, tagLayout)))
            val layoutInflater = fragment.layoutInflater
            // The tag adapter is set only while the fragment is attached, but the panel is added
            // to filterViews in either case.
            if (fragment.isAdded) {
                // the binding must still be attached here
                fragment.binding
                // A limit of 1 makes each filter single-choice, which fits the single year, genre
                // or country value that loadPage sends.
                tagLayout.setMaxSelectCount(1)
                tagLayout.setAdapter(FilterTagAdapter(list.filterIsInstance<FlowBase>(), fragment, layoutInflater, tagLayout))
            }
            fragment.filterViews.add(view)
        }
    }

    var adapter: MovieListAdapter? = null
    /**
     * Next page to request; it starts at 1 and rises only after a successful, non-empty response.
     */
    var page = 1
    /**
     * An empty string in genres, year or country means that filter is left out of the query.
     */
    var genres: String = ""
    var year: String = ""
    var country: String = ""
    val filterViews = ArrayList<View>()
    /**
     * Sent unchanged as sort_by, so it must be a value the discover API accepts.
     */
    var sortBy = "popularity.desc"
    /**
     * Carry-over buffer used only for CPC users: fetched items beyond one block wait here for the
     * next page's output.
     */
    val items = ArrayList<FeatureTypeItemBean>()

    override fun onLazyLoad2() {
        try {
            // Filter data is requested first, but both calls are asynchronous, so the first page
            // may arrive before the filter lists.
            loadConfiguration()
            setupRecyclerView()

            binding.recyclerView.addOnScrollListener(ImageScrollListener(binding.backTop, requireContext()))
            binding.backTop.setOnClickListener(CallbackClickListener(binding.recyclerView, 1))
            // The debounce wrapper keeps a quick double tap from opening two sort dialogs.
            binding.sort.setOnClickListener(DebouncedClickListener(binding.sort) { _ ->
                val activity = requireContext() as MainActivity
                val view = LineDialogBuilder.create(R.layout.dialog_sort, activity)
                view.setup()
                view.window!!.setGravity(Gravity.BOTTOM)
                val width = view.hostContext.resources.displayMetrics.widthPixels
                // A factor of 1.0 makes the bottom sheet exactly as wide as the screen.
                view.contentWidth = (width * 1.0).toInt()
                val contentLayoutParams = view.contentView.layoutParams
                contentLayoutParams.width = view.contentWidth
                contentLayoutParams.height = view.contentHeight
                view.contentView.layoutParams = contentLayoutParams
                val sortRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                KotlinAdapter.AdapterHolder<SortItem>(R.layout.item_sort_item).apply {
                    adapter.onBindCallback = SortItemBinder(this@FeatureListFragment)
                    // The click handler receives the dialog so it can act on it once a sort item
                    // is chosen.
                    adapter.onBindAltCallback = SortItemClickHandler(this@FeatureListFragment, view)
                    LinearLayoutManager(getContext()).apply {
                        sortRecyclerView?.addItemDecoration(
                            SpacingItemDecoration(o00000_2.dpToPx(6)))
                        orientation = LinearLayoutManager.VERTICAL

                        sortRecyclerView?.layoutManager = this
                        sortRecyclerView?.adapter = adapter
                        adapter.setData(StreamPair.getSortItems())
                    }
                }

                view.setCanceledOnTouchOutside(true)
                view.setCancelable(true)
                view.show()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing; all loading starts from onLazyLoad2 and loadPage.
     */
    override fun loadData() {

    }

    override fun onViewReady(view: View) {

    }

    fun loadPage(page: Int, isLoadMore: Boolean) {
        // Cancelling a pending load-more first stops an older request from completing the helper
        // after this one starts.
        adapter?.loadMoreHelper?.cancelLoad()

        val year = year ?: ""
        val genres = genres ?: ""
        val country = country ?: ""
        val sort = sortBy

        // The localized URL template takes the endpoint path, and the query string is appended
        // after it, starting with '&'.
        val baseUrl =
            String.format(TmdbUrls.getLocalizedApiUrl(), if (!isTv) "discover/movie" else "discover/tv").let {
                it + (buildString {
                    append("&page=$page&sort_by=$sort&include_adult=false")
                    if (year.isNotEmpty()) {
                        if (!isTv) {
                            // Values below 100 are read as a decade offset from 1900: "90" gives
                            // 1990 to 1999 and "20" gives 1920 to 1929, while "2015" filters to
                            // that single year.
                            if (year.toInt() < 100) {
                                val realYear = year.toInt() + 1900
                                append("&primary_release_date.gte=$realYear&primary_release_date.lte=${realYear + 9}")
                            } else {
                                append("&primary_release_year=$year")
                            }
                        } else {
                            if (year.toInt() < 100) {
                                val realYear = year.toInt() + 1900
                                append("&first_air_date.gte=$realYear&first_air_date.lte=${realYear + 9}")
                            } else {
                                append("&first_air_date_year=$year")
                            }
                        }
                    }

                    if (genres.isNotEmpty()) {
                        append("&with_genres=$genres")
                    }

                    if (country.isNotEmpty()) {
                        append("&with_origin_country=$country")
                    }
                })
            }

        MovieHttpService.request(baseUrl,
            DiscoverCallback(fun(success, result) {
                if (!success) {
                    try {
                        if (isAdded) {
                            // A failed load-more shows a dialog and leaves the loaded rows alone.
                            // A failed first page turns the footer into a retry view instead.
                            if (isLoadMore) {
                                DialogUtils.showTitledNotice(
                                    activity,
                                    2,
                                    getString(R.string.app_error),
                                    getString(R.string.srl_footer_failed))
                            } else {
                                adapter?.setStatusLayout(R.layout.view_list_retry)

                                val statusView = adapter?.footerView?.findViewById<TextView>(R.id.retry)
                                statusView?.setOnClickListener(DebouncedClickListener(statusView, RetryLoadClickHandler(this)))
                            }
                            // Both failure paths run only while the fragment is attached; after
                            // detach the helper is not told of the failure.
                            adapter?.loadMoreHelper?.loadFailed()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return
                }

                // An empty page shows a not-found notice and marks the list as ended, and page is
                // not advanced.
                if (result.isEmpty()) {
                    if (isAdded) {
                        DialogUtils.showNotice(requireActivity(), getString(R.string.str_search_not_found))
                    }
                    adapter?.loadMoreHelper?.let { it1 ->
                        LoadMoreHelper.loadEnd(it1)
                    }
                    return
                }

                val result: List<FeatureTypeItemBean> = result.let {
                    // Block size is columns times visible rows; with appMode 3 and visibleRows 4
                    // it is 12.
                    val visiblePerAd = MainApplication.appMode * AwsConfig.getSetting().visibleRows
                    if (UserRole.isCPCUser()) {
                        items.addAll(it)
                        // With 20 buffered items and a block of 12, the first 12 are shown and 8
                        // stay buffered. With 12 or fewer, the whole buffer is shown and cleared.
                        val list = if (items.size > visiblePerAd) {
                            val slice = items.slice(0 until visiblePerAd)
                            // removeAll drops every buffered item equal to one in the slice, not
                            // only the first 12 positions.
                            items.removeAll(slice.toList())
                            slice
                        } else {
                            ArrayList(items).also { items.clear() }
                        }
                        // an ad placeholder row follows every full block of items
                        val adInterval = MainApplication.appMode * AwsConfig.getSetting().visibleRows
                        ArrayList<FeatureTypeItemBean>().also { out ->
                            list.forEachIndexed { index, item ->
                                out.add(item)
                                // With a block of 12, a placeholder follows index 11, so 12 items
                                // give 13 rows. A shorter list gets no placeholder.
                                if ((index + 1) % adInterval == 0) {
                                    // The placeholder has type -100, which the span lookup in
                                    // setupRecyclerView stretches across the whole row.
                                    out.add(OooOOO0_2().OooO0O0(FeatureTypeItemBean::class.java,
                                        "{\"type\":-100,\"itemType\":-100,\"cover\":null}"))
                                }
                            }
                        }
                    } else it
                }

                if (isLoadMore) {
                    adapter?.addData(result)
                } else {
                    adapter?.setData(result)
                }

                val perPage = MainApplication.appMode * AwsConfig.getSetting().visibleRows
                // Fewer rows than one block is taken as the last page. For CPC users a full block
                // plus its placeholder (13 of 12) keeps loading open.
                if (result.size < perPage) {
                    adapter?.loadMoreHelper?.let { it1 ->
                        LoadMoreHelper.loadEnd(it1)
                    }
                } else {
                    adapter?.loadMoreHelper?.loadMoreComplete()
                }
                // Only a successful, non-empty response advances the page, so a retry asks for the
                // same page again.
                this.page++
            }))
    }

    fun loadConfiguration() {
        try {
            // The zero-size, centered, bold 20sp TextView is handed to CountryListCallback for its
            // own use.
            val emptyView =
                TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(0, 0)
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }

            // Countries come first; the genre request starts only in the countries callback, and
            // only while the fragment is still attached.
            MovieHttpService.request(String.format(TmdbUrls.getLocalizedApiUrl(),
                "configuration/countries"), CountryListFilter { results ->
                if (isAdded) {
                    // the binding must still be attached here
                    binding

                    // CountryListCallback holds the country results and is wrapped by
                    // GenresCallback, so both lists are available together once genres arrive.
                    val countriesCallback = CountryListCallback(this, results, emptyView)
                    MovieHttpService.request(
                        String.format(TmdbUrls.getLocalizedApiUrl(),
                            if (!isTv) "genre/movie/list" else "genre/tv/list"),
                        GenresCallback(countriesCallback, isTv))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupRecyclerView() {
        // Cell width is the screen width minus dpToPx(10), minus 2*appMode-2 gaps of dpToPx(3),
        // divided by appMode. With 3 columns that is four gaps removed before dividing by 3.
        val width = ((AdUtils.screenWidth(
            MainApplication.currentContext()) - o00000_2.dpToPx(10)) -
                (o00000_2.dpToPx(3) * (((2 * MainApplication.appMode) - 2)))) / MainApplication.appMode
        val type = if (!isTv) 1 else 2

        adapter = MovieListAdapter(ArrayList(), width, type, "explorePage")
        adapter?.setHasStableIds(true)

        adapter?.loadMoreEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(
            o00000_2.dpToPx(3), MainApplication.appMode))
        val gridLayoutManager = GridLayoutManager(context, MainApplication.appMode)
        binding.recyclerView.layoutManager = gridLayoutManager
        // Placeholder rows (type -100) take all appMode columns, and ordinary items take one.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter is read with !!, so this lookup assumes it was set just above.
                var result = if (adapter!!.getItem(position).type == -100) {
                    MainApplication.appMode
                } else {
                    1
                }
                return result
            }
        }

        binding.recyclerView.adapter = adapter
        // A loading status view shows while the list is empty and is replaced when the first page
        // or a retry view is set.
        adapter?.setStatusLayout(R.layout.view_list_loading_emptyview)
        adapter?.setData(ArrayList())

        adapter?.loadMoreHelper?.loadMoreViews = LoadMoreViews()
        adapter?.loadMoreHelper?.setOnLoadMoreListener(o000oOoO_2(this))
        adapter?.loadMoreHelper?.autoLoadMore = AwsConfig.getSetting().autoLoadMore
        // Clears any leftover loading flag so the first load-more trigger is not ignored.
        adapter?.loadMoreHelper?.isLoading = false

        // page is 1 here unless it was changed earlier, so this requests the first page and
        // replaces the list.
        loadPage(page, false)
    }

    /**
     * Does nothing; this fragment's lazy setup is in onLazyLoad2.
     */
    override fun onLazyLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }

}

/*
 * Shows a person's page: a backdrop from their profile path, their name, department, birthday and
 * biography, and a grid of their combined credits below. onLazyLoad2 builds the grid adapter and
 * its span lookup, then sends two requests. The credits result goes through PeopleResultListener,
 * sorted newest first, into addItems. The details result fills the header text. For users where
 * UserRole.isCPCUser() holds, addItems keeps unshown credits in a buffer shared across calls and
 * pads each full page with a full-width spacer item.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.OooO00o_2
import androidx.recyclerview.widget.GridLayoutManager
import com.cine.cloud.movie.free.taballa.R
import com.flyjingfish.openimagelib.o000oOoO_2
import com.google.android.orionstream.adapter.GridSpacingItemDecoration
import com.google.android.orionstream.adapter.MovieListAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.MovieHttpCallback
import com.google.android.orionstream.http.MovieHttpService
import com.google.android.orionstream.http.PeopleCreditsCallback
import com.google.android.orionstream.http.PeopleDetailsCallback
import com.google.android.orionstream.http.TmdbUrls
import com.google.android.orionstream.utils.AppBarStateChangeListener
import com.google.android.orionstream.utils.LoadMoreViews
import com.google.gson.Gson
import kotlin.jvm.internal.o00000_2
import app.ads2.AdUtils
import app.analytics.AnalyticsHub
import app.application.MainApplication
import app.ui.ViewUtils
import app.ui.binding.FragmentTvSeasonsListBinding
import click.OnNavigationClickListener

    class PeopleDetailsFragment(private val castCrew: CastCrew) :
        MyBaseFragment<FragmentTvSeasonsListBinding>(BindingInflater) {
    /**
     * Created in onLazyLoad2 and null until then, so the callbacks and addItems reach it through
     * safe calls.
     */
    var adapter: MovieListAdapter? = null
    /**
     * Items per page: the configured row count times appMode, which is also the grid's column
     * count. For example, 4 rows and appMode 3 give 12.
     */
    private val pageSize = AwsConfig.setting.visibleRows * MainApplication.appMode
    /**
     * Buffer of credits not yet shown, used only on the CPC path; whatever is beyond one page
     * stays here for the next addItems call.
     */
    private val items = ArrayList<FeatureTypeItemBean>()


    /**
     * Passed to the base class so it can inflate FragmentTvSeasonsListBinding.
     */
    object BindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentTvSeasonsListBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentTvSeasonsListBinding {
            return FragmentTvSeasonsListBinding.inflate(inflater, container, attachToParent)
        }
    }

    /**
     * Ignores results once the fragment is detached. Null data becomes an empty list, sorted by
     * year, or by firstAirDate when year is null, and replaces the list rather than appending.
     */
    class PeopleResultListener(private val fragment: PeopleDetailsFragment) :
        MovieHttpCallback<List<FeatureTypeItemBean>?> {

        override fun onNewData(data: List<FeatureTypeItemBean>?) {
            if (fragment.isAdded) {
                val list = data
                    .orEmpty()
                    .sortedByDescending { it.year ?: it.firstAirDate }
                fragment.addItems(list, false)
            }
        }

        override fun onError(errorMessage: String?, errorCode: Int) {
            if (fragment.isAdded) {
                // Marks the load-more footer as failed instead of ending it.
                fragment.adapter?.loadMoreModule?.loadMoreFail()
            }
        }

    }

    /**
     * Function object that calls requestBack on the fragment when invoked.
     */
    class RetryAction(private val fragment: PeopleDetailsFragment) : () -> Unit {
        override fun invoke() {
            fragment.requestBack()
        }
    }

    /**
     * Setup is deferred to onLazyLoad2; this hook and the two below do nothing.
     */
    override fun onViewReady(view: View) = Unit

    override fun onLazyLoad() {

    }

    override fun loadData() {}

    /**
     * 懒加载
     */
    override fun onLazyLoad2() {

        AnalyticsHub.logEventAll("app_cast_show")

        // Cell width is the screen minus dpToPx(10), less appMode*2-2 gaps of dpToPx(3), split
        // over appMode columns. With 1080 px, margins of 30, gaps of 9 and appMode 3: (1050 - 4*9)
        // / 3 = 338.
        val itemWidth = (AdUtils.screenWidth(MainApplication.context()) -
                    o00000_2.dpToPx(10)).let { totalWidth ->
            (totalWidth - o00000_2.dpToPx(3) * (MainApplication.appMode * 2 - 2)) / MainApplication.appMode
        }
        adapter = MovieListAdapter(ArrayList(), itemWidth, 0, "castDetails")

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                o00000_2.dpToPx(3), MainApplication.appMode
            )
        )
        val gridware = GridLayoutManager(context, MainApplication.appMode)
        binding.recyclerView.layoutManager = gridware
        gridware.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Spacer items, type -100, span the whole row; every other item takes one cell.
                return if (adapter!!.getItem(position).type == -100) MainApplication.appMode else 1
            }
        })
        binding.recyclerView.adapter = adapter
        // Shows the loading layout while the list is empty. Auto-load follows the remote setting,
        // and tapping the end footer does nothing.
        adapter?.setEmptyView(R.layout.view_list_loading_emptyview)
        adapter?.setNewData(ArrayList())
        adapter?.loadMoreModule?.loadMoreView = LoadMoreViews()
        adapter?.loadMoreModule?.setOnLoadMoreListener(o000oOoO_2(this))
        adapter?.loadMoreModule?.isAutoLoadMore = AwsConfig.setting.autoLoadMore
        adapter?.loadMoreModule?.enableLoadMoreEndClick = false

        OooO00o_2.OooOO0O(
            binding.backdrop,
            castCrew.profile_path?.let { TmdbUrls.getOriginalImageUrl(it) },
            R.drawable.img_details_load,
            R.drawable.img_details_load,
            ImageView.ScaleType.CENTER_CROP
        )

        binding.toolbar.title = castCrew.name
        binding.tvName.text = castCrew.name

        // Notifies removal of any existing rows before the credits request. On first run the
        // adapter was just created empty, so the count is 0.
        val oldSize = adapter?.data?.size
        adapter?.data?.clear()
        oldSize?.let { adapter?.notifyItemRangeRemoved(0, it) }
        MovieHttpService.request(
            String.format(TmdbUrls.getLocalizedApiUrl(), "person/${castCrew.id}/combined_credits"),
            PeopleCreditsCallback(com.google.android.orionstream.fragment.stream.PeopleResultListener(this)))

        binding.toolbar.setNavigationOnClickListener(
            OnNavigationClickListener(this, 2))
        // The name and details block stays visible unless the app bar is fully collapsed.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(state: State) {
                val view = binding.details
                when (state) {
                    State.EXPANDED -> {
                        ViewUtils.show(view)
                    }
                    State.COLLAPSED -> {
                        ViewUtils.hide(view)
                    }
                    else -> {
                        ViewUtils.show(view)
                    }
                }
            }
        })


        // Uses the non-localized URL template. A failed or late response after detach leaves the
        // header text as it was.
        MovieHttpService.request(
            String.format(
                TmdbUrls.getApiUrlTemplate(),
                "person/${castCrew.id}"
            ),
            PeopleDetailsCallback { isSuccess, peopleDetails ->
                if (isAdded && isSuccess) {
                    val birthday = peopleDetails?.birthday
                    // A null or blank birthday, or the literal text "null", shows as "N/N".
                    val birthdayText = if (birthday.isNullOrBlank() || birthday == "null") {
                        "N/N"
                    } else {
                        birthday
                    }
                    binding.genresList.text = "${peopleDetails?.known_for_department}   $birthdayText"
                    binding.overview.text = peopleDetails?.biography
                }
            })
        }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popOnBack = true
    }

    // MainActivity forwards the BACK key (4) here: it leaves the page.
    override fun onIndexChanged(position: Int) { if (position == 4) requestBack() }

    /**
     * 添加数据
     */
    fun addItems(items: List<FeatureTypeItemBean>, append: Boolean) {

        // Without CPC the list passes through unchanged. With CPC, new items join the buffer, at
        // most pageSize are shown, and the rest wait. With pageSize 12 and 15 incoming, 12 are
        // shown plus one spacer and 3 stay buffered.
        var data = items
        if (UserRole.isCPCUser()) {
            this.items.addAll(items)
            var pageItems: List<FeatureTypeItemBean> = this.items.toList()
            if (this.items.size >= pageSize) {
                val slice = this.items.slice(0 until pageSize)
                pageItems = slice
                // removeAll drops every buffered element equal to one in the slice, so an equal
                // item further along the buffer goes too.
                this.items.removeAll(slice)
            } else {
                this.items.clear()
            }

            // This equals pageSize, so a spacer is added only when a full page is shown, at most
            // once per call and always last.
            val parentCount = MainApplication.appMode * AwsConfig.setting.visibleRows
            val itemsList = ArrayList<FeatureTypeItemBean>()
            pageItems.forEachIndexed { index, video ->
                itemsList.add(video)
                if ((index + 1) % parentCount ==0 ) {
                    val childInvalid =
                        "{\"type\":-100,\"itemType\":-100,\"cover\":null}"
                    itemsList.add(
                        Gson()
                            .fromJson(childInvalid, FeatureTypeItemBean::class.java))
                }
            }
            data = itemsList
        }
        if (append) {
            adapter?.addData(data)
        } else {
            adapter?.setList(data)
        }
        // A short batch ends loading. On the CPC path the count includes the spacer, so 12 items
        // plus a spacer (13) keep loading open, while 3 items end it.
        if (data.size < pageSize) {
            adapter?.loadMoreModule?.loadMoreEnd()
        } else {
            adapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    companion object {

        const val START_PAGE = 0
    }
}

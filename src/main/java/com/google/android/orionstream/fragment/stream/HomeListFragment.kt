/*
 * Shows a home grid of content sections for either the series type (2) or the other type (1), with
 * an invite header at the top. setupAdapter builds the grid, collects the section tabs and appends
 * the first three sections. loadSections fills each section's rows from an ObjectBox cache of
 * StreamJson, or with empty placeholders when nothing is cached, and requests a refresh for each
 * section. The fresh rows come back as SectionFeatures events, and onMessage writes them into the
 * matching section's rows. The EventBus subscription is opened in onLazyLoad2 and closed in
 * onDestroyView.
 */
package com.google.android.orionstream.fragment.stream

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.adapter.GridSpacingItemDecoration
import com.google.android.orionstream.adapter.HomeSectionAdapter
import com.google.android.orionstream.adapter.SectionLoadedCallback
import com.adcolony.sdk.o0O0o000_2
import com.google.android.orionstream.adapter.MyGridLayoutManager
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.MovieResponse
import com.google.android.orionstream.bean.StreamJson
import com.google.android.orionstream.bean.StreamJson_
import com.google.android.orionstream.bean.StreamSection
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.unit.ResultUtils
import com.google.android.orionstream.unit.LinkCopyDialogAction
import com.google.android.orionstream.utils.ActivityRefInvoker
import com.google.android.orionstream.utils.ImageScrollListener
import com.google.android.orionstream.utils.LoadMoreViews
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.analytics.AnalyticsHub
import app.analytics.SectionFeatures
import app.application.MainApplication
import app.share.ShareHelper
import ui.hide
import ui.setClickAction
import ui.show
import app.ui.binding.FragmentHistoryBinding
import app.ads2.AdUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout is bound through FragmentHistoryBinding, and isSeries picks the content type used in
 * every query, filter and event check.
 */
class HomeListFragment(private val isSeries: Boolean) : MyBaseFragment<FragmentHistoryBinding>(
    { layoutInflater, container, attachToParent ->
        FragmentHistoryBinding.inflate(layoutInflater, container, attachToParent)
    }
) {
    // Fragments are re-created by the framework through a no-argument constructor, which here
    // always gives isSeries = false, the type 1 list.
    constructor() : this(false)

    // Pending tabs as (sectionId, title) pairs, consumed from the front by loadSections, three at
    // a time.
    private val sectionTabs = ArrayList<Pair<Int, String>>()
    private var adapter: HomeSectionAdapter? = null
    // How many tabs loadSections takes per call, both on first load and on each load-more.
    private val initialSectionCount : Int = 3
    private val columnCount: Int = if (AdUtils.isTablet(MainApplication.contextHolder.get()))  // Điện thoại: 3, Tablet: 4
        4
    else
        3

    override fun onViewReady(view: View) {
    }

    override fun loadData() {
    }

    override fun onLazyLoad2() {
        // Registered before setupAdapter starts the first section loads, so SectionFeatures events
        // posted after that point reach onMessage.
        EventBus.getDefault().register(this)
        try {
            sectionTabs.clear()

            // setupAdapter must run before setupInviteView, because the latter reads the header
            // that setupAdapter adds and dereferences adapter with !!.
            setupAdapter()
            setupInviteView()

            val activity = requireContext()
            val rv = binding.recyclerView
            val quickReturn = binding.backTop
            // Scrolling is reported to ImageScrollListener together with the back-to-top view, and
            // tapping that view scrolls back to row 0.
            rv.addOnScrollListener(ImageScrollListener(quickReturn, activity))
            quickReturn.setOnClickListener {
                rv.smoothScrollToPosition(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLazyLoad() {
    }

    private fun setupAdapter() {
        // Tính toán chiều rộng item theo cột
        val screenWidth = AdUtils.getScreenWidth(MainApplication.contextHolder.get())
        val availableWidth = screenWidth - kotlin.jvm.internal.o00000_2.dpToPx(10) // Trừ paddings
        val spacingTotal = kotlin.jvm.internal.o00000_2.dpToPx(
            3
        ) * (columnCount * 2 - 2) // Khoảng cách giữa các item
        // On a phone, itemWidth = (screenWidth - dpToPx(10) - dpToPx(3) * 4) / 3; on a tablet the
        // spacing factor is 6 and the divisor is 4.
        val itemWidth =
            (availableWidth - spacingTotal) / columnCount


        // Both the adapter argument and every later type check derive the type value the same way:
        // 2 for series, otherwise 1.
        adapter =
            HomeSectionAdapter(itemWidth, if (isSeries) 2 else 1)


        binding.recyclerView.setHasFixedSize(true)

        // Uses the same 3dp gap and column count as the itemWidth calculation above, so the
        // computed widths and the drawn spacing agree.
        val itemDecoration = GridSpacingItemDecoration(kotlin.jvm.internal.o00000_2.dpToPx(3), columnCount)
        binding.recyclerView.addItemDecoration(itemDecoration)

        // Tạo MyGridLayoutManager
        val myGridLayoutManager =
            MyGridLayoutManager(
                context,
                columnCount
            )

        // Thiết lập cho RecyclerView
        binding.recyclerView.apply {
            layoutManager = myGridLayoutManager
            adapter = this@HomeListFragment.adapter
        }

        // Thiết lập SpanSizeLookup
        myGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Position 0 is the invite header added below, and every ordinary row takes one span,
            // so a section's six item rows form two full rows on a phone.
            override fun getSpanSize(position: Int): Int {
                val type = adapter?.getItemViewType(position)
                // Các loại view đặc biệt: chiếm toàn bộ hàng
                return if (position == 0 ||
                    type == 268436002 ||
                    type == -99 ||
                    type == 102
                ) columnCount
                else 1
            }
        }

        // Add invite header
        adapter?.apply {
            // Inflated with no parent and handed to the adapter as its header layout, which shifts
            // adapter positions by one relative to data indices.
            val inviteView = layoutInflater.inflate(R.layout.view_header_invite, null)
            addHeaderView(inviteView)
        }


        // Any item tap opens SelectSectionFragment in fragment_container, unless one is already
        // showing there, so repeated taps do not stack copies.
        adapter?.setOnItemClickListener { adapter, view, vid ->
            val f = childFragmentManager.findFragmentById(R.id.fragment_container)
            if (f !is SelectSectionFragment) {
                SelectSectionFragment.new().show(childFragmentManager, R.id.fragment_container)
            }
        }

        // Footer "more": the section's title row is the nearest header above its footer; opens the
        // section's full list.
        adapter?.setOnItemChildClickListener { a, v, position ->
            val section = a.data.take(position).lastOrNull { (it as? StreamSection)?.isHeader == true } as StreamSection?
            if (v.id == R.id.footer_more && section?.isHeader == true) {
                // Sections 1, 2 and 3 are logged under fixed page names; any other section is
                // logged under its header name.
                AnalyticsHub.logEventWithValue(
                    "f_homePage_more",
                    when (section.sectionId) {
                        1 -> "topRatePage"
                        2 -> "playingPage"
                        3 -> "trendingPage"
                        else -> section.headerName
                    }
                )
                // The sub-list receives the same isSeries flag along with the section's id and
                // title.
                pushFragment(HomeSubListFragment(isSeries, section.sectionId, section.headerName))
            }
        }

        with(sectionTabs) {
            // The three fixed tabs always come first, in the order trending (3), top rated (1),
            // now playing (2), so the first batch is always these three.
            add(Pair(3, getString(R.string.str_trending)))
            add(Pair(1, getString(R.string.str_top_rated)))
            add(Pair(2, getString(R.string.str_now_playing)))

            val streamInfo = AwsConfig.awsModel.getStreamInfo()
            streamInfo.section.forEach {
                // Remote sections are kept when their type matches this list's type or is 0, so
                // type 0 sections appear in both lists.
                if (it.type == (if (isSeries) 2 else 1) || it.type == 0)
                    add(Pair(it.id, it.name))
            }
        }

        val type = (if (isSeries) 2 else 1)

        // Each load-more appends the next batch with refresh = false, and loadSections ends paging
        // once too few rows are produced.
        adapter?.loadMoreModule?.loadMoreView = LoadMoreViews()
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            loadSections(type, false)
        }
        adapter?.loadMoreModule?.isAutoLoadMore = true
        adapter?.loadMoreModule?.loadMoreComplete()



        loadSections(type, false)

    }

    private fun setupInviteView() {
        // The invite controls live only in the header layout, so without a header there is nothing
        // to set up.
        if(!adapter!!.hasHeaderLayout()){
            return
        }


        val copyLinkParent = adapter?.headerLayout?.findViewById<LinearLayout>(R.id.copy_link_parent)
        val tvDisclaimer = adapter?.headerLayout?.findViewById<TextView>(R.id.disclaimer)
        val iconInvite = adapter?.headerLayout?.findViewById<ImageView>(R.id.icon_invite)
        val tvCopyLink = adapter?.headerLayout?.findViewById<TextView>(R.id.copy_link)
        val tvReferFriends = adapter?.headerLayout?.findViewById<TextView>(R.id.refer_friend)


        copyLinkParent?.show()

        // CPC users see the invite icon, copy-link and refer-friend views with the disclaimer
        // hidden; all other users see only the disclaimer and get no click handler.
        val display = if (UserRole.isCPCUser()) {
            tvDisclaimer?.hide()
            iconInvite?.show()
            tvCopyLink?.show()
            tvReferFriends?.show()
            true
        }else{
            tvDisclaimer?.show()
            iconInvite?.hide()
            tvCopyLink?.hide()
            tvReferFriends?.hide()
            false
        }

        if(!display){
            return
        }

        tvCopyLink?.setClickAction {
            AnalyticsHub.logEventAll("f_invite")

            (context as Activity).apply {

                // The share text built from the stream info referrer is copied to the clipboard,
                // labelled with the app name, before the LinkCopyDialogAction is executed for the
                // same referrer.
                val clipboard =
                    this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val referrer = AwsConfig.awsModel.getStreamInfo().referrer
                val clipData = ClipData.newPlainText(
                    getString(R.string.app_name),
                    ShareHelper.buildShareText(referrer)
                )
                clipboard.setPrimaryClip(clipData)

                AdUtils.execute(
                    ResultUtils,
                    LinkCopyDialogAction(
                        this,  ActivityRefInvoker(
                            this, referrer
                        )
                    )
                )
            }
        }
    }

    // Each call turns up to three pending tabs into rows: a header, up to columnCount * 2 item
    // rows and a footer. For example, on a phone with ten cached results, a section adds 1 + 6 + 1
    // = 8 rows.
    private fun loadSections(type: Int, refresh:Boolean) {
        val currentList = ArrayList<StreamSection>()
        // Once three or fewer tabs remain, nextTabs is sectionTabs itself, which is why it is
        // copied with toList before removeAll below.
        val nextTabs = if (sectionTabs.size > initialSectionCount)
            sectionTabs.slice(0 until initialSectionCount)
        else
            sectionTabs
        for (nextTab in nextTabs) {
            currentList.add(
                StreamSection(
                    isHeader = true,
                    sectionId = nextTab.first,
                    headerName = nextTab.second,
                    itemBean = null
                )
            )

            val sectionId = nextTab.first
            var features: List<FeatureTypeItemBean>? = null
            try {
                var json: StreamJson? = null
                try {
                    // Looks up the first cached StreamJson whose type and sectionId both match;
                    // use closes the built query, and any failure leaves json null.
                    val query =
                        kotlin.jvm.internal.o00000_2.boxStore.boxFor(
                            StreamJson ::class.java
                        ).query()
                    query.equal(
                        StreamJson_.type,
                        type.toLong()
                    )
                    query.equal(
                        StreamJson_.sectionId,
                        sectionId.toLong()
                    )
                    json = query.build().use { it.findFirst() }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }


                // The cached text is wrapped in a successful HttpResponse and parsed by Gson as
                // MovieResponse; a missing cache or a parse failure leaves features null.
                val sectionJson = json?.sectionJson
                val httpResponse: HttpResponse? =
                    if (sectionJson != null) HttpResponse(
                        true,
                        sectionJson,
                        ""
                    ) else null

                val c: String? = httpResponse?.content

                val feature: MovieResponse?=
                    if (c != null)  Gson().fromJson<MovieResponse>(
                        c,
                        object : TypeToken<MovieResponse>() {}.type
                    ) else null
                features = feature?.results
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if(features != null){
                val sectionFeatures = ArrayList<FeatureTypeItemBean>()
                when {
                    // On a phone more than six results are cut to the first six, and six or fewer
                    // are added as they are.
                    features.size > columnCount * 2 -> {
                        sectionFeatures.addAll(features.subList(0, columnCount * 2))
                    }

                    else -> {
                        sectionFeatures.addAll(features)
                    }
                }

                for (sectionFeature in sectionFeatures) {
                    currentList.add(
                        StreamSection(
                            itemBean = sectionFeature
                        )
                    )
                }
            } else {
                // With no cached results the section still gets columnCount * 2 rows with null
                // items, so onMessage has rows to fill in place.
                for (i in 1..columnCount * 2) {
                    currentList.add(
                        StreamSection(
                            itemBean = null
                        )
                    )
                }
            }

            // Refreshes this section from the API and its cache; the fresh rows arrive as a
            // SectionFeatures event (onMessage).
            adapter?.let { o0O0o000_2.OooO0o0(sectionId, 1, SectionLoadedCallback(it, type), isSeries, true) }

            // footer
            currentList.add(
                StreamSection(
                    footer = true,
                    itemBean = null
                )
            )
        }
        // Removes the consumed tabs, and also any other tab equal to one of them, so the next
        // load-more starts with the following tabs.
        sectionTabs.removeAll(nextTabs.toList())

        // refresh replaces the whole list; otherwise the rows are appended after the sections
        // already shown.
        if(refresh)
            adapter?.setList(currentList)
        else {
          adapter?.addData((currentList))
        }

        // The comparison is against the number of rows built, not sections, so any call that adds
        // at least one section leaves paging open.
        if (currentList.size < initialSectionCount) {
            adapter?.let { it.loadMoreModule.loadMoreEnd() }
        } else {
            adapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes false to setPopOnBack, a setting of MyBaseFragment.
        setPopOnBack(false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Đảm bảo hủy đăng ký để tránh memory leak
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: SectionFeatures) {

        // Events for a fragment that is detached or not visible, or for the other content type,
        // are dropped.
        if(!isAdded || !isVisible)
            return



        if(event.section?.type != (if (isSeries) 2 else 1)){
            return
        }
        val sectionId = event.section?.id

        // Scans for the header row whose sectionId equals the event's section id and replaces the
        // item rows that follow it.
        val currentList = adapter?.data!!
        currentList.forEach {
            if(it.sectionId == sectionId){

                val startIndex = adapter?.data?.indexOf(it) ?: 0
                // endIndex is capped by columnCount * 2, the event's feature count and the rows
                // before the footer. For example, a header at data index 8 with four features and
                // six rows gives endIndex 12, so rows 9 to 12 are replaced.
                val endIndex = startIndex + minOf(
                    columnCount * 2,
                    event.featureList.size,
                    currentList.drop(startIndex + 1).takeWhile { row -> !row.footer }.size
                )

                // The section's existing item rows take event.features in order, as the cached rows
                // of loadSections do; rows beyond the event's entries or the section's rows are left.
                for (i in (startIndex+1)..endIndex) {
                    //loopIndex from 1
                    val loopIndex = i - startIndex

                    // loopIndex runs from 1, so data row startIndex + 1 gets featureList[0].
                    val feature = event.featureList[loopIndex - 1]

                    adapter?.let { a ->

                        val item = StreamSection(
                            itemBean = feature
                        )

                        a.data.getOrNull(i)?.let { _ ->
                            a.data[i] = item
                            // Data indices exclude the header layout, so one is added to get the
                            // adapter position when a header exists.
                            a.notifyItemChanged(i + (if (a.hasHeaderLayout()) 1 else 0))
                        }
                    }


                }
            }
        }
    }
    companion object {

    }
}

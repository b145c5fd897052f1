package com.bumptech.glide.manager

import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.bean.WatchHistory_
import io.objectbox.Box
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's store of saved titles (ObjectBox WatchHistory, kept in the BoxStore that
 * StreamApplication opens as o00000_2.boxStore): dbFor 100 marks a watchlist row, 101 a
 * watch-history row. Also the day key that the interstitial click cap counts by.
 */
object OooOO0O_2 {
    const val WATCHLIST = 100
    const val HISTORY = 101

    private fun box(): Box<WatchHistory> = kotlin.jvm.internal.o00000_2.boxStore.boxFor(WatchHistory::class.java)

    /** Finds the stored row of one kind (watchlist/history) for the same title, season and episode. */
    private fun find(item: WatchHistory, dbFor: Int): WatchHistory? {
        val qb = box().query()
        qb.equal(WatchHistory_.dbFor, dbFor.toLong())
        qb.equal(WatchHistory_.dbId, item.dbId)
        qb.equal(WatchHistory_.type, item.type.toLong())
        if (item.type == 2) {
            qb.equal(WatchHistory_.seasonNumber, item.seasonNumber.toLong())
        }
        return qb.build().use { it.findFirst() }
    }

    /** Copy of [item] for storing as a row of the given kind. */
    private fun copyFor(item: WatchHistory, dbFor: Int): WatchHistory = WatchHistory().apply {
        title = item.title
        cover = item.cover
        year = item.year
        rate = item.rate
        backdrop = item.backdrop
        overview = item.overview
        dbId = item.dbId
        type = item.type
        seriesId = item.seriesId
        seriesName = item.seriesName
        seasonName = item.seasonName
        seasonNumber = item.seasonNumber
        episode = item.episode
        episodeCount = item.episodeCount
        this.dbFor = dbFor
        createDate = System.currentTimeMillis()
    }

    /** Adds [item] to the watch history (dbFor 101), replacing an earlier row of the same title. */
    @JvmStatic
    fun OooO00o(item: WatchHistory) {
        try {
            val old = find(item, HISTORY)
            val row = copyFor(item, HISTORY)
            if (old != null) row.ioId = old.ioId
            box().put(row)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Adds [item] to the watchlist (dbFor 100). */
    @JvmStatic
    fun OooO0O0(item: WatchHistory) {
        try {
            if (find(item, WATCHLIST) == null) box().put(copyFor(item, WATCHLIST))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** True when [item] is on the watchlist. */
    @JvmStatic
    fun OooO0Oo(item: WatchHistory): Boolean = try {
        find(item, WATCHLIST) != null
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /**
     * Removes [item] from the watchlist. A stored history row (from the History list) that is
     * not on the watchlist is removed itself.
     */
    @JvmStatic
    fun OooO0oO(item: WatchHistory) {
        try {
            if (item.ioId != 0L && item.dbFor == WATCHLIST) {
                box().remove(item.ioId)
                return
            }
            val saved = find(item, WATCHLIST)
            if (saved != null) box().remove(saved.ioId)
            else if (item.ioId != 0L && item.dbFor == HISTORY) box().remove(item.ioId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A WatchHistory for a list item (movie card), to open its details page. */
    @JvmStatic
    fun OooO0o0(item: FeatureTypeItemBean): WatchHistory = WatchHistory().apply {
        dbId = item.dbId
        title = item.title ?: item.name
        cover = item.cover
        year = item.year
        rate = item.rate
        backdrop = item.img
        overview = item.desc
        type = item.type
        seasonNumber = if (item.season_number == 0) 1 else item.season_number
        episodeCount = item.episode_count
    }

    /** Today's date (yyyy-MM-dd), the key of per-day counters. */
    @JvmStatic
    fun OooO(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}

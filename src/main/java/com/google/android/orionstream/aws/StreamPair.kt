/*
 * Maps language codes to Locale values and supplies a fixed list of sort options, each pairing a
 * normal and a selected icon with a label string and a sort key.
 */
package com.google.android.orionstream.aws

import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.bean.SortItem
import java.util.Locale

object StreamPair {
    fun getLocal(lang: String): Locale {
        // Matching is exact and case-sensitive, so "zh-TW" gets traditional Chinese while "ZH" or
        // any unlisted code falls back to English.
        return when (lang) {
            "en" -> Locale.ENGLISH
            "de" -> Locale.GERMAN
            "fr" -> Locale.FRANCE
            "pt" -> Locale("pt", "PT")
            "es" -> Locale("es", "ES")
            "zh" -> Locale.SIMPLIFIED_CHINESE
            "ko" -> Locale.KOREA
            "ja" -> Locale.JAPAN
            "zh-TW" -> Locale.TRADITIONAL_CHINESE
            else -> Locale.ENGLISH
        }
    }


    /**
     * Each call builds a new list in this fixed order, and the last argument of each item is a
     * descending sort key string.
     */
    fun getSortItems(): List<SortItem> = listOf(
        SortItem(
            R.drawable.sort_popular_desc_normal,
            R.drawable.sort_popular_desc_selected,
            R.string.str_sort_by_popular,
            "popularity.desc"
        ),
        SortItem(
            R.drawable.sort_rated_desc_normal,
            R.drawable.sort_rated_desc_selected,
            R.string.str_sort_by_rating,
            "vote_average.desc"
        ),
        SortItem(
            R.drawable.sort_release_desc_normal,
            R.drawable.sort_release_desc_selected,
            R.string.str_sort_by_year,
            "primary_release_date.desc"
        ),
    )
}

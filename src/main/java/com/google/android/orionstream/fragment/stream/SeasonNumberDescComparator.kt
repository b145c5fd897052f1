package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.Season

/** Orders seasons newest first (highest season_number first). */
class SeasonNumberDescComparator : Comparator<Season> {
    override fun compare(a: Season, b: Season): Int = b.season_number.compareTo(a.season_number)
}

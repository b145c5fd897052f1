/*
 * Applies a TV Credits result to the details screen: cast is paged into the CastListAdapter with
 * itemType -100 placeholders, and the director text shows a Director or, failing that, the first
 * crew member.
 */
package com.google.android.orionstream.fragment.stream

import app.application.MainApplication
import app.ui.binding.FragmentStreamDetailsBinding
import com.google.android.orionstream.adapter.CastListAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.bean.Credits
import com.google.gson.OooOOO0_2

class TvCreditsHandler(
    private val fragment: TvDetailsFragment,
    private val castAdapter: CastListAdapter
) : (Credits) -> Unit {
    override fun invoke(credits: Credits) {
        if (!fragment.isAdded) return
        fragment.binding!!

        if (!credits.cast.isEmpty()) {
            val column = MainApplication.appMode
            val row = AwsConfig.setting.visibleRows
            // Page size is row * column and must be nonzero; with 4 columns and 1 row, a
            // placeholder follows every 4th cast member, so 9 cast give 11 items.
            val spanSize = java.util.ArrayList<CastCrew>()
            for (i in credits.cast.indices) {
                spanSize.add(credits.cast.get(i))
                // A placeholder item closes every full page of cast
                if ((i + 1) % (row * column) == 0) {
                    val castCrew = OooOOO0_2().OooO0O0(
                        CastCrew::class.java,
                        "{\"type\":-100,\"itemType\":-100,\"cover\":null}")
                    spanSize.add(castCrew)
                }
            }
            castAdapter.setList(spanSize)
        }

        // Set when any crew entry has the Director job; the last such match is the one shown.
        var has = false
        for (crew in credits.crew) {
            if (crew.job == "Director") {
                (fragment.binding as FragmentStreamDetailsBinding).director.text = crew.name
                has = true
            }
        }
        // The fallback applies only with no Director and a non-empty crew list; an empty crew
        // leaves the text unchanged.
        if (!has && !credits.crew.isEmpty()) {
            val name = credits.crew[0].name
            (fragment.binding as FragmentStreamDetailsBinding).director.text = name
        }
    }
}

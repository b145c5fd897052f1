/*
 * Applies a movie Credits result to the details screen: cast members fill the CastListAdapter with
 * a placeholder after each full page, and a Director's name fills the director text.
 */
package com.google.android.orionstream.fragment.stream

import app.application.MainApplication
import app.ui.binding.FragmentStreamDetailsBinding
import com.google.android.orionstream.adapter.CastListAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.bean.Credits
import com.google.gson.OooOOO0_2

class MovieCreditsHandler(
    private val fragment: MovieDetailsFragment,
    private val castAdapter: CastListAdapter
) : (Credits) -> Unit {
    override fun invoke(credits: Credits) {
        if (!fragment.isAdded) return
        fragment.binding!!

        if (!credits.cast.isEmpty()) {
            val column = MainApplication.appMode
            val row = AwsConfig.setting.visibleRows
            // Page size is row * column and must be nonzero; with 3 columns and 2 rows, 14 cast
            // get placeholders after the 6th and 12th, 16 items total.
            val spanSize = java.util.ArrayList<CastCrew>()
            for (i in credits.cast.indices) {
                spanSize.add(credits.cast.get(i))
                // A placeholder item closes every full page of cast
                if ((i + 1) % (row * column) == 0) {
                    // This JSON sets itemType -100, the value CastSpanSizeLookup2 checks.
                    val castCrew = OooOOO0_2().OooO0O0(
                        CastCrew::class.java,
                        "{\"type\":-100,\"itemType\":-100,\"cover\":null}"
                    )
                    spanSize.add(castCrew)
                }
            }
            castAdapter.setList(spanSize)
        }

        // Each Director match overwrites the text, so the last wins; with none, the text stays
        // unchanged.
        for (crew in credits.crew) {
            if (crew.job == "Director") {
                (fragment.binding as FragmentStreamDetailsBinding).director.text = crew.name
            }
        }
    }
}

/*
 * Opens the movie details page for one feature item. It builds a history record from the item
 * through OooOO0O_2.OooO0o0, wraps it in a MovieDetailsFragment with an empty argument Bundle, and
 * pushes it onto the owner's activity, which must be a MainActivity.
 */
package com.google.android.orionstream.adapter

import android.os.Bundle
import com.bumptech.glide.manager.OooOO0O_2
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.fragment.stream.MovieDetailsFragment
import com.google.lib_common.base.MultiFragActivity
import com.evlavio.safe.orion.stream.activity.MainActivity

class OpenMovieDetailsAction(
    private val owner: HomeSectionAdapter,
    private val item: FeatureTypeItemBean
) : () -> Unit {
    override fun invoke() {
        val activity: MultiFragActivity = owner.OooO0oo() as MainActivity
        val history = OooOO0O_2.OooO0o0(item)
        val bundle = Bundle()
        val fragment = MovieDetailsFragment(history)
        fragment.arguments = bundle
        activity.pushFragment(fragment)
    }

}

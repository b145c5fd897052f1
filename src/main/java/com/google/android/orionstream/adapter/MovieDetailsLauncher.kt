/*
 * Opens MovieDetailsFragment for an item by converting it with OooOO0O_2.OooO0o0 and pushing the
 * fragment on the adapter's MainActivity. It runs as the deferred action after an interstitial and
 * repeats the direct path in FeatureItemClickAction.
 */
package com.google.android.orionstream.adapter

import android.os.Bundle
import com.bumptech.glide.manager.OooOO0O_2
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.fragment.stream.MovieDetailsFragment
import com.evlavio.safe.orion.stream.activity.MainActivity

class MovieDetailsLauncher(
    private val adapter: MovieListAdapter,
    private val item: FeatureTypeItemBean
) : () -> Unit {

    override fun invoke() {
        val itemBean = item
        // adapter.context must be a MainActivity, or this cast throws ClassCastException.
        val activity = adapter.context as MainActivity
        val history = OooOO0O_2.OooO0o0(itemBean)
        val bundle = Bundle()
        val fragment = MovieDetailsFragment(history)
        fragment.arguments = bundle
        activity.pushFragment(fragment)
    }
}

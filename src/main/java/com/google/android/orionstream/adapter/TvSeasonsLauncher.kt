/*
 * A deferred action that pushes TvSeasonsFragment for the item onto the stored context. The
 * context must be a MainActivity or the cast throws ClassCastException.
 */
package com.google.android.orionstream.adapter

import android.content.Context
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.fragment.stream.TvSeasonsFragment
import com.evlavio.safe.orion.stream.activity.MainActivity

class TvSeasonsLauncher(
    private val context: Context,
    private val item: FeatureTypeItemBean
) : () -> Unit {

    override fun invoke() {
        (context as MainActivity).pushFragment(
            TvSeasonsFragment.newInstance(item)
        )
    }
}

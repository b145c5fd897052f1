/*
 * Pushes a TvSeasonsFragment for one feature item onto the given context; TvAdCallback runs this
 * once the season interstitial completes, and the context must be a MainActivity or the cast
 * fails.
 */
package com.google.android.orionstream.adapter

import android.content.Context
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.fragment.stream.TvSeasonsFragment
import com.google.lib_common.base.MultiFragActivity
import com.evlavio.safe.orion.stream.activity.MainActivity

class OpenTvSeasonsAction(private val context: Context,private val item: FeatureTypeItemBean) :
    () -> Unit {
    override fun invoke() {
        val activity: MultiFragActivity = context as MainActivity
        activity.pushFragment(
            TvSeasonsFragment.Factory.newInstance(
                item,
            )
        )
    }
}

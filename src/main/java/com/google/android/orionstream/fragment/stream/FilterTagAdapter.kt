/*
 * Builds one tag view per FlowBase option for a TagFlowLayout filter menu. It inflates
 * item_flow_text against the layout without attaching it and sets the text to displayName. When
 * the fragment is not added, it returns a bare TextView on the application context instead.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.application.MainApplication
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.bean.FlowBase
import com.google.android.orionstream.view.flowlayout.TagAdapter
import com.google.android.orionstream.view.flowlayout.TagFlowLayout

class FilterTagAdapter(
    data: List<FlowBase>,
    private val fragment: FeatureListFragment,
    val inflater: LayoutInflater,
    private val layout: TagFlowLayout?
) :
    TagAdapter<FlowBase>(data) {
    public override fun getView(
        base: FlowBase
    ): View {
        return if (fragment.isAdded) {
            // The !! throws if the fragment is added but its binding is null.
            fragment.binding!!
            val tv =
                inflater.inflate(
                    R.layout.item_flow_text,
                    layout,
                    false
                ) as TextView
            tv.text = base.displayName
            tv
        } else {
            TextView(MainApplication.contextHolder.getContext())
        }
    }

}

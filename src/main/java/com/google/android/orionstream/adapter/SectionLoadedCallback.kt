/*
 * Receives a loaded page of feature items for one section type. Only pages flagged isMore are
 * passed on, as SectionFeatures built from an AwsSection of the page index and type, to
 * OooO0O0_2.OooO0O0().OooO0o0; all other pages are dropped.
 */
package com.google.android.orionstream.adapter

import app.analytics.SectionFeatures
import com.google.android.orionstream.aws.AwsSection
import com.google.android.orionstream.bean.FeatureTypeItemBean
import o0OOOOO.OooO0O0_2

class SectionLoadedCallback(private val owner: HomeSectionAdapter,private val type:Int) :
    (Int, Boolean, List<FeatureTypeItemBean>) -> Unit {
    override fun invoke(pageIndex: Int, isMore: Boolean, featureTypeItemBeans: List<FeatureTypeItemBean>) {
        if(isMore) {
            val section=AwsSection(pageIndex,type,"")
            OooO0O0_2.OooO0O0().OooO0o0(
                SectionFeatures(section,featureTypeItemBeans)
            )
        }
    }
}

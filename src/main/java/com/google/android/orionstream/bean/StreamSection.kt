/*
 * Describes one row of a sectioned list: a header, a footer or an item carrying a nullable
 * itemBean, with header image and name defaulted.
 */
package com.google.android.orionstream.bean

import com.cine.cloud.movie.free.taballa.R

data class StreamSection(override  val isHeader:Boolean=false,
                         val footer:Boolean=false,
                         var headerDrawableRes:Int= R.drawable.bg_header_flag,
                         val sectionId: Int=0,
                         var headerName:String="",
                         val itemBean: FeatureTypeItemBean?):MyStreamSection() {

    /**
     * Reports the footer constructor value, which defaults to false, as the parent's footer flag.
     */
    override val isFooter: Boolean
        get() = footer
}

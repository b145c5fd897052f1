/*
 * Stores a section id, a page number, the tv and save2Db flags and an action, then passes each
 * response with all of them to o0O0o000_2.OooO0O0.
 */
package com.google.android.orionstream.http

import com.adcolony.sdk.o0O0o000_2
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.HttpResponse

class SectionPageCallback(private val sectionId: Int, private val page: Int, private val action: (Int, Boolean, List<FeatureTypeItemBean>) -> Unit, private val tv: Boolean, private val save2Db: Boolean) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        // The argument order differs from the constructor's: tv comes before page here.
        o0O0o000_2.OooO0O0(response, sectionId, tv, page, save2Db, action)
    }
}

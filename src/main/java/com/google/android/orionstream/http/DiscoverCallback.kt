/*
 * Adapts a raw HttpResponse into a list result for discover-style listings. A successful,
 * non-empty body is parsed with Gson as MovieResponse, and its results are passed on with true.
 * Any other response gives false and an empty list.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.MovieResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DiscoverCallback(val action: (Boolean, List<FeatureTypeItemBean>) -> Unit) :
    (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        if (response.success && response.content != "") {
            val obj = Gson().fromJson(
                response.content,
                object : TypeToken<MovieResponse?>() {}.type
            ) as MovieResponse
            action(true, obj.results)
        } else {
            action(false, ArrayList())
        }
    }
}

/*
 * Parses a MovieResponse from a successful HTTP response with a non-empty body and reports true
 * with its results list to the action. A failed or empty response reports false with a new empty
 * list instead.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.MovieResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MovieStreamListCallback(private val action: (Boolean, List<FeatureTypeItemBean>) -> Unit) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        if (response.success && response.content != "") {
            val result = Gson().fromJson<MovieResponse>(response.content, object : TypeToken<MovieResponse>() {}.type)
            action.invoke(true, result.results)
        } else action.invoke(false, ArrayList())
    }
}

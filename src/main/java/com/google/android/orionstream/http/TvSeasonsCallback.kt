/*
 * Parses a TVSeries from a successful HTTP response with a non-empty body and passes it to the
 * action.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.TVSeries
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TvSeasonsCallback(private val action: (TVSeries) -> Unit) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        // Unlike the sibling callbacks, a failed or empty response calls nothing, so the action
        // runs only with a parsed series.
        if (response.success && response.content != "") {
            val result: TVSeries = Gson().fromJson(response.content, object : TypeToken<TVSeries>() {}.type)
            action.invoke(result)
        }
    }
}

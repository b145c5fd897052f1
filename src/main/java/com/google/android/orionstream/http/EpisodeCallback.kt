/*
 * Turns an HTTP response into an Episode for an EpisodeDetailsBinder, which receives either the
 * parsed Episode or null.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Episode
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.fragment.stream.EpisodeDetailsBinder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EpisodeCallback(private val action: EpisodeDetailsBinder) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        // A failed response or an empty body skips parsing and hands the binder null.
        if (response.success && response.content != "") {
            val result = Gson().fromJson<Episode>(response.content, object : TypeToken<Episode>() {}.type)
            action.invoke(result)
        } else action.invoke(null)
    }
}

/*
 * Parses a successful, non-empty response as StreamImages with Gson and passes it to action. A
 * failed or empty response, or a body that parses to null, calls nothing.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.StreamImages
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ImagesCallback(val action: (StreamImages) -> Unit) :
    (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        if (response.success && response.content != "") {
            val imagesObj = Gson().fromJson(
                response.content,
                object : TypeToken<StreamImages?>() {}.type
            ) as StreamImages?
            if (imagesObj != null) {
                action(imagesObj)
            }
        }
    }
}

/*
 * Parses PeopleDetails from a successful HTTP response with non-empty content and passes true with
 * the object to the action. A failed or empty response yields false and null, so the action must
 * accept a missing value.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.PeopleDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PeopleDetailsCallback(private val action: (Boolean, PeopleDetails?) -> Unit) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        if (response.success && response.content != "") {
            val result = Gson().fromJson<PeopleDetails>(response.content, object : TypeToken<PeopleDetails>() {}.type)
            action.invoke(true, result)
        } else action.invoke(false, null)
    }
}

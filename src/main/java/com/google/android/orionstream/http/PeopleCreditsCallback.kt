/*
 * Parses PeopleCredits from a successful HTTP response with a non-empty body and passes true with
 * its cast list to the PeopleResultListener. Otherwise the listener gets false and a fresh empty
 * list, so the failure path hands over no null list.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.PeopleCredits
import com.google.android.orionstream.fragment.stream.PeopleResultListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PeopleCreditsCallback(private val action: PeopleResultListener) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        if (response.success && response.content != "") {
            val result = Gson().fromJson<PeopleCredits>(response.content, object : TypeToken<PeopleCredits>() {}.type)
            action.invoke(true, result.cast)
        } else action.invoke(false, ArrayList())
    }
}

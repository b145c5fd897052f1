/*
 * Decodes a PopularPeople page from a successful HTTP response with a non-empty body and hands
 * true plus its results list of CastCrew to the action. On failure or empty content the action
 * receives false and an empty list.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.PopularPeople
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PopularPeopleCallback(private val action: (Boolean, List<CastCrew>) -> Unit) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        if (response.success && response.content != "") {
            val result = Gson().fromJson<PopularPeople>(response.content, object : TypeToken<PopularPeople>() {}.type)
            action.invoke(true, result.results)
        } else action.invoke(false, ArrayList())
    }
}

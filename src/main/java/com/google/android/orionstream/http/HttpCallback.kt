/*
 * Bridges OkHttp's Callback to the app's HttpResponse handler. A network failure is reported to
 * analytics with the url and message. Both outcomes are wrapped in an HttpResponse and handed to
 * action through runOnMain.
 */
package com.google.android.orionstream.http

import app.analytics.AnalyticsHub
import com.google.android.orionstream.bean.HttpResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import utils.runOnMain
import java.io.IOException

class HttpCallback(
    private val url: String,
    val action: (response: HttpResponse) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        AnalyticsHub.logEventWithParams(
            "f_http_request_fail",
            hashMapOf("url" to url, "msg" to (e.message ?: ""))
        )
        val failed = HttpResponse(success = false, content = "", error = e.message ?: "")
        runOnMain {
            action(failed)
        }
    }

    override fun onResponse(call: Call, okResponse: Response) {
        // Success means status 200 only. Any other status, such as 404, still passes its body
        // along as content, with success set to false.
        val content = okResponse.body?.string() ?: ""
        val httpResponse = HttpResponse(
            success = okResponse.code == 200,
            content = content,
            error = ""
        )
        runOnMain {
            action(httpResponse)
        }
    }
}

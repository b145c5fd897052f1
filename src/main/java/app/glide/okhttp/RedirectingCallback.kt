/*
 * Requests a model URL with a GET, follows HTTP redirects itself, then reports the final URL or an
 * error to a Glide data callback. startRequest builds and enqueues the request. onResponse either
 * resolves a Location header and calls startRequest again with the new URL, or hands the response
 * to the overridable handleResponse. The current call, url and redirect count live in fields that
 * OkHttpStreamFetcher reads and clears in cleanup and cancel.
 */
package app.glide.okhttp

import android.util.Log
import com.bumptech.glide.load.data.DataFetcher
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.model.GlideUrl as RequestUrl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

internal open class RedirectingCallback(
    val client: Call.Factory,
    var url: RequestUrl,
) : Callback {
    /**
     * Set by startRequest; making it null stops a pending redirect chain and silences later
     * results.
     */
    var callback: DataFetcher.DataCallback<in RequestUrl>? = null

    @Volatile
    var call: Call? = null
    var body: ResponseBody? = null
    /**
     * Each redirect decrements this and is followed while the count stays at 0 or above. Starting
     * from 5, five redirects are followed and the sixth fails with TooManyRedirectsException.
     */
    var redirectsRemaining: Int = 5

    init {
        // A redirect URL may not be redirected again.
        if (url is RedirectUrlBase) {
            redirectsRemaining = 0
        }
    }

    open fun handleResponse(response: Response) {
        // The body is closed here because only the status matters; the image itself is fetched by
        // a separate request.
        response.close()
        if (response.isSuccessful) {
            callback?.onDataReady(url)
        } else {
            callback?.onLoadFailed(HttpException(response.message, response.code, null))
        }
    }

    fun startRequest(callback: DataFetcher.DataCallback<in RequestUrl>) {
        val request = Request
            .Builder()
            .method("GET", null)
            .url(url.toStringUrl())
            .apply {
                url.headers
                    .toMap()
                    .forEach { entry -> addHeader(entry.key, entry.value) }
            }
            .build()
        this.callback = callback
        call = client.newCall(request)
        call?.let { FirebasePerfOkHttpClient.enqueue(it, this) }
    }

    override fun onFailure(call: Call, e: IOException) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "OkHttp failed to obtain result", e)
        }

        callback?.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        when (response.code) {
            307,
            308,
            in 301..303,
                -> {
                response.close()
                redirectsRemaining--
                if (redirectsRemaining >= 0) {
                    // Relative Location values are resolved against the request URL. resolve gives
                    // null for a value it cannot parse, and a missing header also gives null.
                    val url = response.header("Location")?.let { response.request.url.resolve(it) }

                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "Redirect url retrieved: $url")
                    }

                    if (url == null) {
                        callback?.onLoadFailed(HttpException("Redirect without a usable Location", response.code, null))
                    } else {
                        this.url = RequestUrl(url.toString())
                        callback?.let { startRequest(it) }
                    }
                } else {
                    callback?.onLoadFailed(TooManyRedirectsException(response.code))
                }
            }

            else -> handleResponse(response)
        }
    }
}

private const val TAG = "OkHttpRedirectUrl"

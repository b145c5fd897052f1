/*
 * Fetches a remote image as an InputStream in two requests: a redirect callback first requests the
 * model URL and follows redirects, then this class requests the final URL with the model's headers
 * and passes the successful body, wrapped with its content length, to Glide. cleanup and cancel
 * use the fields set along the way to close bodies, detach callbacks and cancel both calls.
 */
package app.glide.okhttp

import android.util.Log
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.io.InputStream
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.model.GlideUrl as RequestUrl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import com.bumptech.glide.util.ContentLengthInputStream
import com.bumptech.glide.util.Preconditions

class OkHttpStreamFetcher(
    private val client: Call.Factory,
    private val url: RequestUrl,
) : DataFetcher<InputStream>,
    Callback {
    /**
     * Volatile so a call set on OkHttp's callback thread is visible to the thread running
     * cancel().
     */
    @Volatile
    private var call: Call? = null
    private var redirectCallback: RedirectingCallback? = null
    private var callback: DataFetcher.DataCallback<in InputStream>? = null

    private var responseBody: ResponseBody? = null
    private var responseStream: ContentLengthInputStream? = null

    override fun loadData(
        priority: Priority,
        callback: DataFetcher.DataCallback<in InputStream>,
    ) {
        // StringifiableUrl models go through WatchlistRemoveAction, which must be a
        // RedirectingCallback subtype to fit this field.
        redirectCallback =
            if (url is StringifiableUrl) {
                WatchlistRemoveAction(client, url)
            } else {
                RedirectingCallback(client, url)
            }
        redirectCallback!!.startRequest(
            object : DataFetcher.DataCallback<RequestUrl> {
                override fun onDataReady(data: RequestUrl?) {
                    val request =
                        Request.Builder()
                            .url(data!!.toStringUrl())
                            .apply {
                                data.headers
                                    .toMap()
                                    .forEach { entry ->
                                        addHeader(entry.key, entry.value)
                                    }
                            }
                            .build()
                    // Set before enqueueing because onResponse and onFailure dereference it with
                    // !!.
                    this@OkHttpStreamFetcher.callback = callback
                    call = client.newCall(request)
                    FirebasePerfOkHttpClient.enqueue(call!!, this@OkHttpStreamFetcher)
                }

                // Redirect-step errors, including TooManyRedirectsException, reach Glide directly,
                // and no second request is made.
                override fun onLoadFailed(e: Exception) {
                    callback.onLoadFailed(e)
                }
            },
        )
    }

    override fun cleanup() {
        // Detaching the redirect callback keeps a late redirect response from restarting the chain
        // or reaching Glide.
        redirectCallback?.body?.close()
        redirectCallback?.callback = null
        try {
            responseStream?.close()
        } catch (e: IOException) {
            /* no-op */
        }
        responseBody?.close()
        callback = null
    }

    override fun onFailure(
        call: Call,
        e: IOException,
    ) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "OkHttp failed to obtain result", e)
        }

        callback!!.onLoadFailed(e)
    }

    override fun onResponse(
        call: Call,
        response: Response,
    ) {
        // Stored even on failure so cleanup() still closes it.
        responseBody = response.body
        if (response.isSuccessful) {
            Preconditions.checkNotNull(responseBody)
            // OkHttp gives -1 for an unknown length, which is passed on to the wrapper as is.
            val contentLength: Long = responseBody!!.contentLength()
            responseStream =
                (ContentLengthInputStream.obtain(
                    responseBody!!.byteStream(),
                    contentLength,
                ) as ContentLengthInputStream)
                    .also { callback!!.onDataReady(it) }
        } else {
            // A non-2xx status such as 404 becomes an HttpException carrying the response message
            // and code.
            callback!!.onLoadFailed(HttpException(response.message, response.code, null))
        }
    }

    /**
     * Either call may still be null if loading has not reached it; the safe calls skip it.
     */
    override fun cancel() {
        redirectCallback?.call?.cancel()
        call?.cancel()
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }
}

private const val TAG: String = "OkHttpFetcher"

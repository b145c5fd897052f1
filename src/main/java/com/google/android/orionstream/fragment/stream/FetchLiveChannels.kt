/*
 * Downloads the live channel JSON, parses it with Gson and passes it to the LiveFragment adapter
 * on the main thread, inserting ad placeholder entries for non-subscribers.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.bean.LiveChannel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import app.ads2.AdUtils

suspend fun CoroutineScope.FetchLiveChannels(fragment: LiveFragment) {
    var json = ""
    val client = OkHttpClient()
    val request = Request.Builder().run {
        url(System.getProperty("live.channels.url", ""))
        method("GET",null)
        build()
    }
    // The call is synchronous. The body is read before the status check, and any non-200 response
    // ends the function.
    FirebasePerfOkHttpClient.execute(client.newCall(request)).let {
        json = it.body?.string() ?:""
        if (it.code != 200) return
        it.close()
    }

    if (json.isEmpty()) return
    val liveChannelsType = LiveChannelListType().type
    // LiveChannelListType supplies the generic List type that Gson needs to build LiveChannel
    // objects.
    val liveChannels = Gson().fromJson<List<LiveChannel>>(json,liveChannelsType)
    AdUtils.runOnMainThread(this) {
        fragment.adapter?.apply {
            // Non-subscribers get an ad placeholder (type -100) after every three rows
            val list = if (!AwsConfig.isSubscribed()) {
                val adsList = arrayListOf<Any>()
                // With spanCount 2, distance is 6, so a placeholder follows items 6, 12 and so on.
                val distance = fragment.spanCount * 3
                liveChannels.forEachIndexed { i, s ->
                    adsList.add(s)
                    if ((i + 1) % distance == 0) adsList.add(Gson().fromJson("{\"type\":${-100},\"cover\":null}",LiveChannel::class.java))
                }
                adsList
            } else liveChannels

            setData(list)
        }
    }
}

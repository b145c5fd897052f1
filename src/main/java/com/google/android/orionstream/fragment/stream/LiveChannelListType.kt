/*
 * Captures the List<LiveChannel> type so Gson can deserialize the channel array.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.LiveChannel
import com.google.gson.reflect.TypeToken

class LiveChannelListType : TypeToken<List<LiveChannel>>() {
}

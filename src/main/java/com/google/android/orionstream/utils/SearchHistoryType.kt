/*
 * Captures the generic type ArrayList<String> so Gson can deserialize a list of strings.
 */
package com.google.android.orionstream.utils

import com.google.gson.reflect.TypeToken

class SearchHistoryType : TypeToken<ArrayList<String>>() {
}

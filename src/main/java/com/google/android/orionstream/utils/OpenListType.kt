/*
 * Captures the generic type ArrayList<OpenFragmentBean> so Gson can deserialize a list of
 * OpenFragmentBean.
 */
package com.google.android.orionstream.utils

import com.google.android.orionstream.bean.OpenFragmentBean
import com.google.gson.reflect.TypeToken

class OpenListType : TypeToken<ArrayList<OpenFragmentBean>>() {
}

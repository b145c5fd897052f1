/*
 * Gson type token capturing nullable StreamDetails for JSON deserialization.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.StreamDetails
import com.google.gson.reflect.TypeToken

class StreamDetailsTypeToken : TypeToken<StreamDetails?>()

/*
 * Gson type token capturing nullable StreamImages for JSON deserialization.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.StreamImages
import com.google.gson.reflect.TypeToken

class StreamImagesTypeToken : TypeToken<StreamImages?>()

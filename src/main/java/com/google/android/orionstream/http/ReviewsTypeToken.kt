/*
 * Gson type token capturing nullable Reviews for JSON deserialization.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Reviews
import com.google.gson.reflect.TypeToken

class ReviewsTypeToken : TypeToken<Reviews?>()

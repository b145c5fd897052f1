/*
 * Gson type token capturing nullable PeopleDetails for JSON deserialization.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.PeopleDetails
import com.google.gson.reflect.TypeToken

class PeopleDetailsTypeToken : TypeToken<PeopleDetails?>()

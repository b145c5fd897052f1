/*
 * Gson type token capturing nullable PopularPeople for JSON deserialization.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.PopularPeople
import com.google.gson.reflect.TypeToken

class PopularPeopleTypeToken : TypeToken<PopularPeople?>()

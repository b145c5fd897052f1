/*
 * Gson type token capturing nullable PeopleCredits for JSON deserialization.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.PeopleCredits
import com.google.gson.reflect.TypeToken

class PeopleCreditsTypeToken : TypeToken<PeopleCredits?>()

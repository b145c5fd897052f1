/*
 * Gson type token capturing nullable Credits for JSON deserialization.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Credits
import com.google.gson.reflect.TypeToken

class CreditsTypeToken : TypeToken<Credits?>()

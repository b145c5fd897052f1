/*
 * Gson TypeToken subclass whose captured type argument is Any.
 */
package com.google.lib_common.config

import com.google.gson.reflect.TypeToken

class UserEntityTypeToken: TypeToken<Any>()

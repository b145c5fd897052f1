/*
 * Wraps a lambda as a function object whose invoke simply runs it.
 */
package com.google.android.orionstream.ad.api

class ActionInvoker(private val action: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}

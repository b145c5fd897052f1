/*
 * Wraps a function as an RxJava Consumer; accept casts it to take Any? and invokes it with each
 * value received.
 */
package com.google.android.orionstream

import functions.ClickFunction2
import io.reactivex.functions.Consumer

class FunctionConsumer(function: (Throwable) -> Unit) : Consumer<Any?> {
    val function: ClickFunction2 = function

    override fun accept(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as (Any?) -> Unit).invoke(o)
    }
}

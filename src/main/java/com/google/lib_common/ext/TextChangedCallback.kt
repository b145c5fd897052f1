/*
 * Adapts a SearchTextAction into a TextWatcher that reports only the finished text after each edit
 * and ignores the before and during callbacks.
 */
package com.google.lib_common.ext

import android.text.Editable
import android.text.TextWatcher
import com.google.android.orionstream.fragment.stream.SearchTextAction

class TextChangedCallback(callback: SearchTextAction) : TextWatcher {
    /**
     * This assignment compiles only if SearchTextAction can be used as a (String) -> Unit.
     */
    val callback: (String) -> Unit = callback

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(result: Editable?) {
        // A null Editable is passed on as an empty string.
        callback.invoke(result?.toString() ?: "")
    }
}

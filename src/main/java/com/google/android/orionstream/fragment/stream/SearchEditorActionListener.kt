/*
 * Listens for keyboard actions on the search box. On the IME search action it runs the search and
 * hides the soft keyboard; other actions are ignored.
 */
package com.google.android.orionstream.fragment.stream

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener(
    private val fragment: StreamSearchFragment,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.search()

            // The keyboard is hidden only if a focused view with a window token exists; the search
            // runs either way.
            val currentFocus = v.findFocus()

            if (currentFocus != null) {
                val iBinder = currentFocus.windowToken

                if (iBinder != null) {
                    val imm =
                        currentFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(iBinder, 0)
                }
            }
        }

        // Returning false leaves the action unconsumed, so default editor handling still runs.
        return false
    }
}

package ui

import android.view.View

/** Runs action on each click of the view. */
fun View.setClickAction(action: (View) -> Unit) {
    setOnClickListener { v -> action(v) }
}

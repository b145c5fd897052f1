package com.google.android.orionstream.fragment.stream

import android.view.View

/** Toolbar navigation (back arrow) of the seasons page: leaves the page. */
class BackButtonClickListener(private val fragment: TvSeasonsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requestBack()
    }
}

package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TvPlayBinding

/**
 * Binding inflater for TvPlayFragment.
 */
object TvPlayFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TvPlayBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attach: Boolean): TvPlayBinding {
        return TvPlayBinding.inflate(inflater, viewGroup, attach)
    }

}

package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.TvDetailsBinding

/**
 * A function object, so the base fragment can inflate TvDetailsBinding without reflection.
 */
object MovieDetailsInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> TvDetailsBinding {

    /**
     * attachToParent is forwarded unchanged to the generated inflate.
     */
    override fun invoke(
            inflater: LayoutInflater, container: ViewGroup?,
            attachToParent: Boolean
    ) = TvDetailsBinding.inflate(inflater, container, attachToParent)
}

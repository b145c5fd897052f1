/*
 * Inflates a WebviewLayoutBinding with the given inflater, container and attach flag, as a
 * function object usable wherever a three-argument binding factory is expected.
 */
package com.google.android.orionstream.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.WebviewLayoutBinding

object WebviewLayoutInflater : (LayoutInflater, ViewGroup?, Boolean) -> WebviewLayoutBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): WebviewLayoutBinding =
        WebviewLayoutBinding.inflate(inflater, container, attachToRoot)
}

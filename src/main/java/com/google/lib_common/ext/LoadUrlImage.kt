/*
 * Deferred image load: invoking this function object has Glide fetch url with the given
 * RequestOptions into the ImageView, using the view's own context.
 */
package com.google.lib_common.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class LoadUrlImage(private val thisLoadUrlImage: ImageView, private val url: String, private val options: RequestOptions): () -> Unit {
    override fun invoke() {
        thisLoadUrlImage.context.let {
            Glide.with(it).load(url).apply(options).into(thisLoadUrlImage)
        }
    }
}

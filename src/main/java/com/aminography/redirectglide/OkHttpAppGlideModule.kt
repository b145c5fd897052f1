package com.aminography.redirectglide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import app.glide.okhttp.OkHttpUrlLoader

@GlideModule
class OkHttpAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val factory = OkHttpUrlLoader.Factory()

        // Replacing the factories and clearing the cache under the registry lock keeps lookups
        // from mixing new factories with stale cached loaders.
        // tear down the factories that the new one replaces (Registry.replace does both)
        registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }
}

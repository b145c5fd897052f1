package com.aminography.redirectglide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import module.AppGlideModule
import app.glide.okhttp.OkHttpUrlLoader

class OkHttpAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val factory = OkHttpUrlLoader.Factory()

        val modelLoaderRegistry = registry.OooO00o
        // Replacing the factories and clearing the cache under the registry lock keeps lookups
        // from mixing new factories with stale cached loaders.
        synchronized(modelLoaderRegistry) {
            // tear down the factories that the new one replaces
            for (loaderFactory in modelLoaderRegistry.multiFactory.replace(factory)) {
                loaderFactory.teardown()
            }
            modelLoaderRegistry.cache.loaders.clear()
        }
    }
}

/*
 * Plugs OkHttp into Glide for RequestUrl models: the factory hands every loader it builds one
 * shared OkHttpClient, and each load gets a new OkHttpStreamFetcher for its model.
 */
package app.glide.okhttp

import java.io.InputStream
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.GlideUrl as RequestUrl
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * Uses okhttp to load remote images.
 */
class OkHttpUrlLoader(
    private val client: Call.Factory,
) : ModelLoader<RequestUrl, InputStream> {
    /**
     * Accepts every model, so any RequestUrl routed to this loader is fetched through OkHttp.
     */
    override fun handles(model: RequestUrl): Boolean = true

    override fun buildLoadData(
        model: RequestUrl,
        width: Int,
        height: Int,
        options: Options,
    ): ModelLoader.LoadData<InputStream> {
        // The model itself serves as the cache key, and a fresh fetcher is made per load because
        // fetchers keep per-request state.
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))
    }

    /** Factory for loading [InputStream]s from [RequestUrl]s.  */
    class Factory : ModelLoaderFactory<RequestUrl, InputStream> {
        private val client: Call.Factory

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        constructor() {
            client = CLIENT
        }

        override fun build(
            multiFactory: MultiModelLoaderFactory,
        ): ModelLoader<RequestUrl, InputStream> {
            return OkHttpUrlLoader(client)
        }

        override fun teardown() {
            // Do nothing.
        }

        private companion object {
            /**
             * One client held in the companion, shared by every Factory instance and so by all
             * loaders they build.
             */
            private val CLIENT = OkHttpClient()
        }
    }
}

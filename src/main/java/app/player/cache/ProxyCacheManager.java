package app.player.cache;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Player cache contract; doCacheLogic gets the media player, original URL, request headers and
 * cache directory.
 */
public interface ProxyCacheManager {
    void setCacheAvailableListener(CacheAvailableListener listener);

    /**
     * is had cache
     */
    boolean hadCached();

    /**
     * release the cache
     */
    void release();

    /**
     * clear cache
     */
    void clearCache(Context context, File cachePath, String url);

    /**
     * cache the preview real url
     */
    boolean cachePreview(Context context, File cacheDir, String url);

    /**
     * cache logic is here
     */
    void doCacheLogic(
            Context context,
            IMediaPlayer mediaPlayer,
            String originUrl,
            Map<String, String> headers,
            File cacheDir
    );

    /**
     * Has no methods; here it is only passed to setCacheAvailableListener.
     */
    interface CacheAvailableListener {
    }
}

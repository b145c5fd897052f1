package app.player.session;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The shared player session: release stops and frees the video that is playing.
 */
public final class PlayerSession {
    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }
}

// Stand-in for GSYVideoPlayer (not served): one video plays at a time; this holds its player manager.
package com.shuyu.gsyvideoplayer;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class GSYVideoManager {
    private static Exo2PlayerManager current;

    /** Makes manager the playing one, releasing the one before it. */
    public static void setCurrent(Exo2PlayerManager manager) {
        if (current != null && current != manager) current.release();
        current = manager;
    }

    public static Exo2PlayerManager getCurrent() {
        return current;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    public static void onPause() {
        if (current != null) current.pause();
    }

    public static void onResume() {
        if (current != null) current.start();
    }
}

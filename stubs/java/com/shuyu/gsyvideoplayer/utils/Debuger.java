// Stand-in for GSYVideoPlayer (not served): debug log helper.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static boolean debug = false;

    public static void enable() {
        debug = true;
    }

    public static void printfLog(String log) {
        if (debug && log != null) Log.i("GSYVideoPlayer", log);
    }
}

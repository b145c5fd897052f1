package com.applovin.impl;

import android.app.Activity;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: an activity watcher; OooO00o tells its callback (c) of an activity.
 */
public class f4 {
    public interface c {
        default void onActivity(Activity activity) {
        }
    }

    public static void OooO00o(f4 watcher, Activity activity, c callback) {
        callback.onActivity(activity);
    }
}

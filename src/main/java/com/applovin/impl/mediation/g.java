package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: the
 * mediation activity watcher; it keeps the last activity shown, and c keeps the last saved state.
 */
public class g {
    public Activity lastActivity;

    public static void OooOOO0(g watcher, Activity activity) {
        watcher.lastActivity = activity;
    }

    public static class c {
        public Bundle lastState;

        public static void OooO0Oo(c holder, Bundle state) {
            holder.lastState = state;
        }
    }
}

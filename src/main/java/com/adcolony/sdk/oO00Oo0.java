package com.adcolony.sdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

/** Renamed piece of the AdColony SDK's internals that no library has: utilities. */
public final class oO00Oo0 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private oO00Oo0() {
    }

    /** Parses a hex ARGB colour; black when it can't. */
    public static int OooOo0o(String value) {
        try {
            return (int) Long.parseLong(value, 16);
        } catch (NumberFormatException e) {
            return Color.BLACK;
        }
    }

    /** Whether the string is null or longer than 128 characters. */
    public static boolean OooOo0O(String value) {
        return value == null || value.length() > 128;
    }

    /** Removes a posted runnable from the main thread. */
    public static void OooOOo(Runnable runnable) {
        if (runnable != null) {
            MAIN.removeCallbacks(runnable);
        }
    }

    /** Runs a runnable on the main thread. */
    public static void OooOOOO(Runnable runnable) {
        if (runnable != null) {
            MAIN.post(runnable);
        }
    }

    /** Runs a runnable on the main thread after delayMs. */
    public static void OooO0oO(Runnable runnable, long delayMs) {
        if (runnable != null) {
            MAIN.postDelayed(runnable, delayMs);
        }
    }
}

// Stand-in for the Mintegral SDK (com.mbridge.msdk): not the real SDK; only the members the app calls.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** The SDK's log helper. */
public final class ad {
    private ad() {}

    /** Debug log. */
    public static void a(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** Error log. */
    public static void b(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

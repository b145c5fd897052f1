// Stand-in for the Mintegral SDK (com.mbridge.msdk): not the real SDK; only the members the app calls.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/** The SDK controller: one instance holding the application context (null until set). */
public final class c {
    private static final c INSTANCE = new c();
    private Context context;

    public static c m() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** The application context the SDK was given, or null. */
    public Context c() {
        return context;
    }
}

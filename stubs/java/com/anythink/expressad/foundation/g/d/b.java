// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

/** One shared instance bound to the application context. */
public final class b {
    private static b instance;
    private final Context context;

    private b(Context context) {
        this.context = context;
    }

    public static synchronized b a(Context context) {
        if (instance == null) instance = new b(context);
        return instance;
    }

    public Context getContext() { return context; }
}

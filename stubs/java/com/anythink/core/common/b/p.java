// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.core.common.b;

import android.content.Context;

/** SDK-wide holder of the application context (set by ATSDK.init). */
public final class p {
    private static final p INSTANCE = new p();
    private Context context;

    public static p a() { return INSTANCE; }

    public void a(Context context) {
        if (context != null) this.context = context.getApplicationContext();
    }

    /** The application context ATSDK.init was given (null before init). */
    public Context f() { return context; }
}

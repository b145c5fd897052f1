// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.core.common.q;

import android.content.Context;

/** Resource lookups by name. */
public final class i {
    private i() {}

    /** The id of resource name of type defType in the app's package, 0 when absent. */
    public static int a(Context context, String name, String defType) {
        if (context == null || name == null) return 0;
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }
}

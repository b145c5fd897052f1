// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.expressad.foundation.h;

import android.content.Context;

/** Display helpers. */
public final class w {
    private w() {}

    /** dp to px, rounded (0 without a context). */
    public static int b(Context context, float dp) {
        if (context == null) return 0;
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

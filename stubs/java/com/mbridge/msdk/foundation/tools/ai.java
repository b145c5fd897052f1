// Stand-in for the Mintegral SDK (com.mbridge.msdk): not the real SDK; only the members the app calls.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

/** Display helpers. */
public final class ai {
    private ai() {}

    /** dp to px, rounded (the system density without a context). */
    public static int a(Context context, float dp) {
        float density = (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}

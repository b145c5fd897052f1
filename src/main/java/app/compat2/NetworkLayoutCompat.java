/*
 * Static wrappers that forward one call each: checking ACCESS_NETWORK_STATE for a context, and
 * setting line spacing on a StaticLayout builder.
 */
package app.compat2;

import android.content.Context;
import android.text.StaticLayout;

public final class NetworkLayoutCompat {

    public static int checkNetworkState(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    public static void applyLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }
}

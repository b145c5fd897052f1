/*
 * Static wrappers that forward one call each: checking ACCESS_MEDIA_LOCATION, fetching the
 * UserManager service, setting a view's scroll indicators, and capping a StaticLayout's lines.
 */
package app.compat2;

import android.content.Context;
import android.os.UserManager;
import android.text.StaticLayout;
import android.view.View;

public final class ViewLayoutCompat {

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    /**
     * Returned as Object, so callers must cast to UserManager.
     */
    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static void applyScrollIndicators(int indicators, View v) {
        v.setScrollIndicators(indicators);
    }

    public static void applyMaxLines(StaticLayout.Builder builder, int maxlines) {
        builder.setMaxLines(maxlines);
    }
}

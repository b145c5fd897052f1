/*
 * Static helpers that each forward one call: a check of the INTERNET permission for a context, and
 * a StaticLayout hyphenation setting.
 */
package app.compat2;

import android.content.Context;
import android.text.StaticLayout;

public final class InternetLayoutCompat {

    public static int checkInternetPermission(Context context) {
        return context.checkSelfPermission("android.permission.INTERNET");
    }

    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }
}

package util;

import android.app.Activity;

/** App-switch state for the return-to-app interstitial. */
public final class ComparisonUtils {
    private ComparisonUtils() {}

    /** Set when the user left the app (close-system-dialogs); cleared when an interstitial shows. */
    public static boolean appSwitched;

    /** An activity of this app (its class lives in the app's own package space), not an ad SDK's. */
    public static boolean isAppActivity(Activity activity) {
        if (activity == null) return false;
        String pkg = activity.getClass().getName();
        return !(pkg.startsWith("com.google.android.gms.") || pkg.startsWith("com.applovin.")
                || pkg.startsWith("com.anythink.") || pkg.startsWith("standin.ads."));
    }
}

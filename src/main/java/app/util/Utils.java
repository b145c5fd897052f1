package app.util;

import android.os.Bundle;

/**
 * Small helpers for analytics parameters.
 */
public final class Utils {
    private Utils() {
    }

    /** A bundle holding the one string value under key. */
    public static Bundle newBundleWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

package app.compat;

import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Compatibility helper for {@link Resources.Theme} APIs that are only
 * available on Android Q+.
 */
@RequiresApi(Build.VERSION_CODES.Q)
public final class ThemeCompat {

    /**
     * Re-applies the theme's applied styles against the current configuration of its Resources.
     */
    public static void rebaseTheme(@NonNull Resources.Theme theme) {
        theme.rebase();
    }
}

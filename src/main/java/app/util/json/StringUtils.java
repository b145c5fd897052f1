package app.util.json;

import androidx.annotation.Nullable;

public final class StringUtils {

    /**
     * Null counts as blank, as does text of only spaces or control characters.
     */
    public static boolean isBlank(@Nullable final String value) {
        return value == null || value.trim().isEmpty();
    }

}

/*
 * Static helpers for building a one-string Bundle, joining text, logging a throwable's message,
 * and mapping numeric command and status codes to names.
 */
package app.compat;

import android.os.Bundle;

import com.mbridge.msdk.foundation.tools.ad;

public final class StringHelper {
    public static Bundle newBundleWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String concatIntAndString(int i, String text1) {
        return i + text1;
    }

    /**
     * Mutates the caller's builder: for example, 255 appends "ff", since toHexString gives
     * lowercase digits with no prefix.
     */
    public static String appendHex(int i, StringBuilder text1) {
        text1.append(Integer.toHexString(i));
        return text1.toString();
    }

    public static String appendPair(StringBuilder text1, String text2, String text3) {
        text1.append(text2);
        text1.append(text3);
        return text1.toString();
    }

    /**
     * Appends the throwable's message to the caller's builder, then passes the error string and
     * the built text to ad.a.
     */
    public static void logThrowable(Throwable t, StringBuilder text1, String error) {
        text1.append(t.getMessage());
        ad.a(error, text1.toString());
    }

    public static void throwIfNotNull(Object value) {
        if (value == null) {
            // Do nothing.
        } else {
            throw new ClassCastException();
        }
    }

    public static String getCommandName(int val) {
        // Codes outside 1 to 3 yield the literal four-letter string "null", not a null reference.
        return val == 1 ? "INITIALIZE" : val == 2 ? "SWITCH_TO_SOURCE_SERVICE" : val == 3 ? "DECODE_DATA" : "null";
    }

    public static String getStatusName(int val) {
        return val == 1 ? "OK" : val == 2 ? "TRANSIENT_ERROR" : val == 3 ? "FATAL_ERROR" : val == 4 ? "INVALID_PAYLOAD" : "null";
    }
}

package inappreview;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Logger of the in-app review client: writes under the "PlayCore" log tag, each message prefixed
 * with this logger's tag.
 */
public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    /** Formats message with args (String.format rules) and prefixes the tag. */
    public static String format(String tag, String message, Object[] args) {
        if (args != null && args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + message, e);
            }
        }
        return tag + " : " + message;
    }

    public void log(String message) {
        debug(message);
    }

    public void debug(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", format(tag, message, args));
        }
    }
}

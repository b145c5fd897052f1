package logging;

import android.util.Log;

/**
 * Log helper of the event transport: tags are "TRuntime." + the component name, and messages are
 * format strings with their arguments.
 */
public final class TransportLog {
    private TransportLog() {
    }

    public static String tagFor(String name) {
        return "TRuntime." + name;
    }

    public static void log(String name, String format, Object... args) {
        String tag = tagFor(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }

    public static void logError(String name, String message, Throwable error) {
        Log.e(tagFor(name), message, error);
    }
}

package util;

import android.util.Log;

/**
 * Logs an SDK message: level 0 debug, 1 info, 2 warning, 3 error.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(int type, int level, String message, boolean toConsole) {
        int priority = level <= 0 ? Log.DEBUG : level == 1 ? Log.INFO : level == 2 ? Log.WARN : Log.ERROR;
        Log.println(priority, "AdColony", message);
    }
}

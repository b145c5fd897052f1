/*
 * Holds the SDK-wide state: the session, a disabled flag, one logger and one screen-info object,
 * each created with the controller.
 */
package com.adcolony.sdk;

import android.util.Log;

/** Piece of the AdColony SDK's internals that no library has: the SDK controller. */
public final class AdController {
    public AdSession session = new AdSession();
    public boolean disabled;
    private final Logger logger = new Logger();
    private final ScreenInfo screenInfo = new ScreenInfo();

    public void disable() {
        disabled = true;
    }

    public Logger getLogger() {
        return logger;
    }

    public ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    public static final class Logger {
        public void log(int type, int level, String message, boolean toConsole) {
            // Levels 1 and above log as warnings, lower ones as debug; type and toConsole are
            // ignored.
            Log.println(level >= 1 ? Log.WARN : Log.DEBUG, "AdColony", message);
        }
    }
}

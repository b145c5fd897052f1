package app.log.host;

import android.util.Log;

import app.log.core.TaggedLogger;

/**
 * Logs the calls the host app makes into the tracker.
 */
public final class HostCallLog {
    private HostCallLog() {
    }

    /** Writes message at INFO level with the logger's tag and prefix. */
    public static void log(TaggedLogger logger, String message) {
        logger.logger.log(logger.tag, Log.INFO, logger.prefix, message);
    }
}

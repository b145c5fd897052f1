/*
 * Builds one class-wide TaggedLogger at class initialization by passing the shared Logger2 from
 * TrackerInstanceHolder, with "Tracker" and "GoogleUtil", to OooO0o0.
 */
package app.tracker.google;

import androidx.lifecycle.o0000O00_2;

import app.log.core.Logger2;
import app.log.core.TaggedLogger;

import app.tracker.core.TrackerInstanceHolder;

public final class GoogleUtil {

    public static final TaggedLogger logger;

    static {
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        logger = o0000O00_2.OooO0o0(instance, instance, "Tracker", "GoogleUtil");
    }

}

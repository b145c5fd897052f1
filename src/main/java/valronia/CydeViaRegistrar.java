/*
 * At class initialization, passes JobKeys.dependencyIdentityLinkTrackingWait to o0000O00_2.OooO0o0
 * with the tracker logger and "Tracker"; TrackerPayloadEventsJob lists that key second.
 */
package valronia;

import androidx.lifecycle.o0000O00_2;

import app.jobs.JobBase;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class CydeViaRegistrar extends JobBase {
    static {
        String name = JobKeys.dependencyIdentityLinkTrackingWait;
        Logger2 logger = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(logger, logger, "Tracker", name);
    }
}

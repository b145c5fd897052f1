/*
 * A JobBase whose only code is a static initializer. That initializer passes the shared Logger2,
 * as both of its first two arguments, and JobKeys.dependencyRateLimit to OooO0o0, discarding the
 * result.
 */
package app.tracker.startup;

import androidx.lifecycle.o0000O00_2;

import app.tracker.core.TrackerInstanceHolder;
import app.jobs.JobBase;
import app.jobs.JobKeys;
import app.log.core.Logger2;

public final class TrackerDefaultJob
        extends JobBase {

    static {
        final String key = JobKeys.dependencyRateLimit;
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(instance, instance, "Tracker", key);
    }

}

/*
 * A JobBase whose only code is a static initializer. It passes the shared Logger2 and
 * JobKeys.dependencyPrivacyProfileSleep, which is also a member of TrackerStartupJob, to OooO0o0.
 */
package secondary;

import androidx.lifecycle.o0000O00_2;

import app.jobs.JobBase;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class TrackerSecondaryJob
        extends JobBase {

    static {
        final String key = JobKeys.dependencyPrivacyProfileSleep;
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(instance, instance, "Tracker", key);
    }

}

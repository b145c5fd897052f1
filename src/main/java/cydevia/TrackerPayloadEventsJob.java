/*
 * Declares the JobGroup passed to o0000O00_2.OooO0o0 as "JobMelsaRixEvents" at class
 * initialization. Its constructor gives JobGroup four entries and the number 1. The first two are
 * the keys that ValroNiaRegistrar and CydeViaRegistrar pass in their static blocks, and the last
 * two are the clicks job's literal and groupMelsaRixBase.
 */
package cydevia;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class TrackerPayloadEventsJob extends JobGroup<Void> {
    static {
        List<String> list = JobKeys.jobNames;
        Logger2 logger = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(logger, logger, "Tracker", "JobMelsaRixEvents");
    }

    public TrackerPayloadEventsJob() {
        // "JobMelsaRixClicks" must match exactly the literal that TrackerPayloadClicksJob
        // passes to OooO0o0.
        super(Arrays.asList(
                JobKeys.dependencyClickTrackingWait,
                JobKeys.dependencyIdentityLinkTrackingWait,
                "JobMelsaRixClicks",
                JobKeys.groupMelsaRixBase
        ),
                1);
    }

}

/*
 * Declares the JobGroup handed to o0000O00_2.OooO0o0 as "JobMelsaRixUpdates" at class
 * initialization. Like TrackerIdentityLinksJob, it gives JobGroup groupMelsaRixBase alone with the
 * number 1, so the two differ only in their literal.
 */
package valronia;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class TrackerPayloadUpdatesJob extends JobGroup<Void> {
    static {
        List<String> list = JobKeys.jobNames;
        Logger2 logger = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(logger, logger, "Tracker", "JobMelsaRixUpdates");
    }

    public TrackerPayloadUpdatesJob() {
        super(Arrays.asList(
                JobKeys.groupMelsaRixBase
        ),
                1);
    }

}

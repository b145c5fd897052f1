/*
 * Declares a JobGroup passed to o0000O00_2.OooO0o0 under JobKeys.jobPayload at class
 * initialization. Its constructor lists only groupPublicApiPriority and passes 2, as LanleNiaJob
 * does, while the other groups pass 1.
 */
package valronia;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class TrackerPayloadJob extends JobGroup<Void> {
    static {
        String name = JobKeys.jobPayload;
        Logger2 logger = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(logger, logger, "Tracker", name);
    }

    public TrackerPayloadJob() {
        super(Arrays.asList(
                JobKeys.groupPublicApiPriority
        ),
                2);
    }

}

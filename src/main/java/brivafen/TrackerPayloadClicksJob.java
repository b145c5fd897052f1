/*
 * Declares the JobGroup whose literal "JobMelsaRixClicks" goes to o0000O00_2.OooO0o0 with the
 * tracker logger at class initialization, and which TrackerPayloadEventsJob lists. Its constructor
 * lists processStandardDeeplink and groupMelsaRixBase with the number 1.
 */
package brivafen;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class TrackerPayloadClicksJob extends JobGroup<Void> {
    static {
        List<String> list = JobKeys.jobNames;
        Logger2 logger = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(logger, logger, "Tracker", "JobMelsaRixClicks");
    }

    public TrackerPayloadClicksJob() {
        super(Arrays.asList(
                JobKeys.processStandardDeeplink,
                JobKeys.groupMelsaRixBase
        ),
                1);
    }

}

package obvofen;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

/**
 * Registered under the literal "JobObvoFen" rather than a JobKeys constant, so any key that
 * refers to it must match that text exactly.
 */
public final class ObvoFenJob
        extends JobGroup<Object> {

    public ObvoFenJob() {
        // JobKeys.groupSleep is the key TrackerStartupJob registers under.
        super(Arrays.asList("JobInit", JobKeys.groupSleep), 1);

    }

    static {
        final List<String> keys = JobKeys.jobNames;
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(instance, instance, "Tracker", "JobObvoFen");
    }

}

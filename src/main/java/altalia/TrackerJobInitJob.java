/*
 * Declares a JobGroup typed by Object whose static block runs once, when the class is initialized,
 * and hands the tracker logger (twice), "Tracker" and the literal "JobInit" to o0000O00_2.OooO0o0.
 * The constructor gives JobGroup the single key groupPublicApiSetters and the number 1.
 */
package altalia;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class TrackerJobInitJob extends JobGroup<Object> {
    static {
        List<String> list = JobKeys.jobNames;
        Logger2 logger = TrackerInstanceHolder.getInstance();
        // ValroNiaJob lists this same literal name, so the two strings must stay identical.
        o0000O00_2.OooO0o0(logger, logger, "Tracker", "JobInit");
    }

    public TrackerJobInitJob() {
        super(Arrays.asList(
                JobKeys.groupPublicApiSetters
        ),
                1);
    }
}

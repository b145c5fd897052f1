/*
 * Declares the JobGroup, typed by android.util.Pair, that is handed to o0000O00_2.OooO0o0 as
 * "JobInstall". Its constructor lists six entries with the number 1, mixing JobKeys constants with
 * the literals "JobInit" and "JobBackFillPayloads". It also includes the key
 * TrackerUpdateRegistrar passes, dependencyInstantAppDeeplinkProcessed.
 */
package valronia;

import android.util.Pair;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class ValroNiaJob extends JobGroup<Pair<Object, Object>> {
    static {
        List<String> list = JobKeys.jobNames;
        Logger2 logger = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(logger, logger, "Tracker", "JobInstall");
    }

    public ValroNiaJob() {
        super(Arrays.asList(
                JobKeys.dependencyRateLimit,
                JobKeys.dependencyInstantAppDeeplinkProcessed,

                "JobInit",
                "JobBackFillPayloads",

                JobKeys.groupAsyncDatapointsGathered,
                JobKeys.groupSleep
        ),
                1);
    }
}

/*
 * Declares the JobGroup handed to o0000O00_2.OooO0o0 as "JobUpdateInstall" at class
 * initialization. Its constructor gives JobGroup one entry with the number 1: the "JobInstall"
 * literal of ValroNiaJob, not a JobKeys constant.
 */
package valronia;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class TrackerUpdateInstallJob extends JobGroup<Void> {
    static {
        List<String> list = JobKeys.jobNames;
        Logger2 logger = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(logger, logger, "Tracker", "JobUpdateInstall");
    }

    public TrackerUpdateInstallJob() {
        // "JobInstall" must match exactly the literal that ValroNiaJob passes to OooO0o0.
        super(Arrays.asList(
                "JobInstall"
        ),
                1);
    }

}

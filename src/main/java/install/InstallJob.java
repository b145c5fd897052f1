/*
 * A VoidJobGroup of three members in order: the install-tracking wait key, then "JobInstall", then
 * "JobBackFillPayloads". Its static initializer passes the shared Logger2 and
 * JobKeys.groupMelsaRixBase to OooO0o0.
 */
package install;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;

import app.jobs.JobKeys;
import app.jobs.VoidJobGroup;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

/**
 * This group's key, JobKeys.groupMelsaRixBase, is listed last by MelsaRixSessionsJob.
 */
public final class InstallJob
        extends VoidJobGroup {

    public InstallJob() {
        // The third literal matches the text BackFillPayloadsJob passes in its static initializer.
        super(Arrays.asList(
                        JobKeys.dependencyInstallTrackingWait,
                        "JobInstall",
                        "JobBackFillPayloads"
                )
        );

    }

    static {
        final String key = JobKeys.groupMelsaRixBase;
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(instance, instance, "Tracker", key);
    }

}

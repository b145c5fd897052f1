/*
 * A JobGroup of Void whose only member is "JobInit", with a second constructor argument of 1.
 */
package install;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class BackFillPayloadsJob
        extends JobGroup<Void> {

    public BackFillPayloadsJob() {
        super(Arrays.asList("JobInit"),1);

    }

    static {
        final List<String> keys = JobKeys.jobNames;
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        // InstallJob lists this exact "JobBackFillPayloads" text as its last member, so the two
        // literals must stay identical.
        o0000O00_2.OooO0o0(instance, instance, "Tracker", "JobBackFillPayloads");
    }

}

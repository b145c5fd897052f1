/*
 * A JobGroup of Void with four ordered members: two wait keys, "JobMelsaRixClicks" and
 * JobKeys.groupMelsaRixBase. It also takes a second constructor argument of 1, and on class load
 * it passes the shared Logger2 to OooO0o0 with a literal key.
 */
package melsarix;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

/**
 * Registered as "JobMelsaRixSessions".
 */
public final class MelsaRixSessionsJob
        extends JobGroup<Void> {

    public MelsaRixSessionsJob() {
        // JobKeys.groupMelsaRixBase is the key InstallJob uses, and InstallJob's members include
        // "JobBackFillPayloads".
        super(Arrays.asList(
                        JobKeys.dependencyClickTrackingWait,
                        JobKeys.dependencyIdentityLinkTrackingWait,
                        "JobMelsaRixClicks",
                        JobKeys.groupMelsaRixBase
                )
                , 1);

    }

    static {
        final List<String> keys = JobKeys.jobNames;
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(instance, instance, "Tracker", "JobMelsaRixSessions");
    }

}

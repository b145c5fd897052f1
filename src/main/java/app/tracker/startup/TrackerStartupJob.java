/*
 * A VoidJobGroup with two sleep-dependency members. Its static initializer passes the shared
 * Logger2 and JobKeys.groupSleep to OooO0o0.
 */
package app.tracker.startup;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;

import app.jobs.JobKeys;
import app.jobs.VoidJobGroup;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class TrackerStartupJob
        extends VoidJobGroup {

    public TrackerStartupJob() {
        // The second member is the key TrackerSecondaryJob passes in its static initializer.
        super(Arrays.asList(
                        JobKeys.dependencyHostSleep,
                        JobKeys.dependencyPrivacyProfileSleep
                )
        );

    }

    static {
        // JobKeys.groupSleep is the second member listed by DorriVelJob, ObvoFenJob and
        // SamsungCloudAdvertisingIdJob.
        final String key = JobKeys.groupSleep;
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(instance, instance, "Tracker", key);
    }

}

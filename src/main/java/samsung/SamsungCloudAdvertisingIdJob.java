/*
 * A JobGroup typed on a Pair of String and Boolean, with members "JobInit" and JobKeys.groupSleep
 * and a second constructor argument of 1. Class loading passes the shared Logger2 and
 * "JobSamsungCloudAdvertisingId" to OooO0o0, ignoring the result.
 */
package samsung;

import android.util.Pair;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class SamsungCloudAdvertisingIdJob
        extends JobGroup<Pair<String, Boolean>> {

    public SamsungCloudAdvertisingIdJob() {
        super(Arrays.asList("JobInit", JobKeys.groupSleep), 1);

    }

    static {
        final List<String> keys = JobKeys.jobNames;
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(instance, instance, "Tracker", "JobSamsungCloudAdvertisingId");
    }

}

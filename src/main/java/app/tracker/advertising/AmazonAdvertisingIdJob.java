/*
 * A JobGroup typed by a string-and-boolean pair, built with the names "JobInit" and
 * JobKeys.groupSleep and the number 1. On class load it passes the tracker logger twice, the tag
 * "Tracker" and its job name to OooO0o0.
 */
package app.tracker.advertising;

import android.util.Pair;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;
import java.util.List;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class AmazonAdvertisingIdJob extends JobGroup<Pair<String, Boolean>> {
    static {
        List<String> keys = JobKeys.jobNames;
        Logger2 logger = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(logger, logger, "Tracker", "JobAmazonAdvertisingId");
    }

    public AmazonAdvertisingIdJob() {
        super(Arrays.asList("JobInit", JobKeys.groupSleep), 1);
    }
}

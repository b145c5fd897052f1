/*
 * Declares a JobGroup typed by the TrackerMarker tag and passed to o0000O00_2.OooO0o0 under
 * JobKeys.jobLanleNia at class initialization. Its constructor lists the keys that
 * TrackerBackfillRegistrar and LanleNiaRegistrar pass, then groupPublicApiSetters, with the number
 * 2.
 */
package lanlenia;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;

import app.jobs.JobGroup;
import app.jobs.JobKeys;

import app.log.core.Logger2;

import app.tracking.model.TrackerMarker;

import app.tracker.core.TrackerInstanceHolder;

public final class LanleNiaJob extends JobGroup<TrackerMarker> {
    static {
        String name = JobKeys.jobLanleNia;
        Logger2 logger = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(logger, logger, "Tracker", name);
    }

    public LanleNiaJob() {
        super(Arrays.asList(
                JobKeys.dependencyPostInstallReady,
                JobKeys.dependencyAttributionWait,
                JobKeys.groupPublicApiSetters
        ),
                2);
    }
}

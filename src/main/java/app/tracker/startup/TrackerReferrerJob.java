/*
 * A VoidJobGroup that lists three JobKeys entries in order. On class load it passes the shared
 * Logger2 and JobKeys.groupPublicApiPriority to OooO0o0.
 */
package app.tracker.startup;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;

import app.jobs.JobKeys;
import app.jobs.VoidJobGroup;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class TrackerReferrerJob
        extends VoidJobGroup {

    public TrackerReferrerJob() {
        // JobKeys.groupPublicApiPriority also appears as the last member of TrackerEventJob.
        super(Arrays.asList(
                JobKeys.executeAdvancedInstruction,
                JobKeys.setConsentState,
                JobKeys.updatePrivacyProfile
        ));

    }

    static {
        final String key = JobKeys.groupPublicApiPriority;
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(instance, instance, "Tracker", key);
    }

}

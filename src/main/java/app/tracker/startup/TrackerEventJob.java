/*
 * A VoidJobGroup whose members are fixed in the constructor as seven JobKeys entries in a set
 * order. On class load it passes the shared Logger2 and JobKeys.groupPublicApiSetters to OooO0o0
 * and drops the result.
 */
package app.tracker.startup;

import androidx.lifecycle.o0000O00_2;

import java.util.Arrays;

import app.jobs.JobKeys;
import app.jobs.VoidJobGroup;

import app.log.core.Logger2;

import app.tracker.core.TrackerInstanceHolder;

public final class TrackerEventJob
        extends VoidJobGroup {

    public TrackerEventJob() {
        // The list ends with JobKeys.groupPublicApiPriority, which is the key TrackerReferrerJob
        // passes in its own static initializer.
        super(Arrays.asList(
                JobKeys.registerCustomIdentifier,
                JobKeys.registerCustomValue,
                JobKeys.registerDeeplinksAugmentation,
                JobKeys.registerDeeplinkWrapperDomain,
                JobKeys.setAppLimitAdTracking,
                JobKeys.registerIdentityLink,
                JobKeys.groupPublicApiPriority
        ));

    }

    static {
        final String key = JobKeys.groupPublicApiSetters;
        final Logger2 instance = TrackerInstanceHolder.getInstance();
        o0000O00_2.OooO0o0(instance, instance, "Tracker", key);
    }

}

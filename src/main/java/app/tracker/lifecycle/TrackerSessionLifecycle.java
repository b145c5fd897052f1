/*
 * Adds a deprecated accessor returning a non-null TrackerMarker to the start and stop contract.
 */
package app.tracker.lifecycle;

import androidx.annotation.NonNull;

import app.tracking.model.TrackerMarker;

public interface TrackerSessionLifecycle
        extends TrackerLifecycle {

    @Deprecated
    @NonNull
    TrackerMarker getSessionTracker();

}

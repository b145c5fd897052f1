// Stand-in for the Kochava tracker SDK (com.kochava.tracker:tracker, not served). Not the Kochava code.
package com.kochava.tracker.attribution;

import app.tracking.model.TrackerMarker;

/** Receives the install attribution once it is retrieved. */
public interface RetrievedInstallAttributionListener {
    void onRetrievedInstallAttribution(TrackerMarker attribution);
}

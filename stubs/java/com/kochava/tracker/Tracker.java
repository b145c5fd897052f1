// Stand-in for the Kochava tracker SDK (com.kochava.tracker:tracker, not served): the members the
// app calls. Not the Kochava code. No SDK is started here, so no attribution is ever found.
package com.kochava.tracker;

import android.os.Handler;
import android.os.Looper;

import app.log.core.Logger2;
import app.log.core.TaggedLogger;
import app.tracking.model.SyncedJsonHolder;

import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.modules.internal.Module;

public final class Tracker extends Module {
    /** The tracker's logger. */
    public static final TaggedLogger OooO = new TaggedLogger(new Logger2(), "Tracker", "Tracker");

    private static final Tracker instance = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return instance;
    }

    /**
     * Retrieves the install attribution: with no SDK started it is the empty (not attributed)
     * result, handed to the listener on the main thread.
     */
    public void OooO0oO(final RetrievedInstallAttributionListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRetrievedInstallAttribution(new SyncedJsonHolder());
            }
        });
    }
}

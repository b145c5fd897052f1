package app.billing.impl;

import android.content.Context;
import android.util.Log;

/**
 * Hands billing log records on. Nothing leaves the device: records go to the Android log.
 */
public final class EventLogSender {
    private final Context context;

    public EventLogSender(Context context) {
        this.context = context;
    }

    public void send(Object logRequest) {
        Log.d("BillingLogger", String.valueOf(logRequest));
    }
}

package app.billing.impl;

import androidx.annotation.NonNull;

/**
 * Setup completion is reported only through the listener, never by a return value.
 */
public abstract class BillingClient {
    /**
     * Starts up BillingClient setup process asynchronously. You will be notified through the
     * {@link BillingSetupListener} listener when the setup process is complete.
     */
    public abstract void startConnection(@NonNull BillingSetupListener listener);
}

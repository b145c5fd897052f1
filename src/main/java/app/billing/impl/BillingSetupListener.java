package app.billing.impl;

import com.android.billingclient.api.OooO00o_2;

/**
 * Told when the billing setup finished (with its result) and when the service went away.
 */
public interface BillingSetupListener {
    void onBillingSetupFinished(OooO00o_2 billingResult);

    void onBillingServiceDisconnected();
}

/*
 * When run, logs a payload built with codes 24 and 3 and result OooO0O0_2.OooO, then passes that
 * same result to the listener's OooO0O0 method.
 */
package app.billing.impl;

import com.android.billingclient.api.OooO0O0_2;
import com.applovin.impl.sdk.ad.OooOOO_2;

public final class SetupTimeoutTask implements Runnable {
    public final BillingClientImpl client;
    public final OooOOO_2 listener;

    public SetupTimeoutTask(BillingClientImpl client, OooOOO_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ((BillingEventLogger) this.client.billingLogger).logBillingEvent(

            BillingLogs.createLoggingPayload(
                24,
                3,
                OooO0O0_2.OooO
            )

        );

        this.listener.OooO0O0(OooO0O0_2.OooO);
    }
}

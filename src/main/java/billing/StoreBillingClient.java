package billing;

import android.content.Context;

import app.billing.impl.BillingClient;
import app.billing.impl.BillingClientImpl;
import app.billing.impl.BillingSetupListener;
import app.billing.impl.PurchaseListener;

/**
 * The app's store billing client (Play Billing), over BillingClientImpl. Where no store billing
 * service exists (this host) setup answers "billing unavailable": nothing is paid.
 */
public final class StoreBillingClient extends BillingClient {
    public final BillingClientImpl client;

    public StoreBillingClient(Context context, PurchaseListener listener) {
        client = new BillingClientImpl(context, listener);
    }

    @Override
    public void startConnection(BillingSetupListener listener) {
        client.startConnection(listener);
    }

    public boolean isReady() {
        return client.isReady();
    }
}

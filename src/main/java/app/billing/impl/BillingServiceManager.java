package app.billing.impl;

import android.content.Context;

/**
 * Keeps what purchase updates need: the context, the app's purchase listener and the logger.
 */
public final class BillingServiceManager {
    public final Context context;
    public final PurchaseListener purchaseListener;
    public final BillingLogger billingLogger;

    public BillingServiceManager(Context context, PurchaseListener purchaseListener, BillingLogger billingLogger) {
        this.context = context;
        this.purchaseListener = purchaseListener;
        this.billingLogger = billingLogger;
    }
}

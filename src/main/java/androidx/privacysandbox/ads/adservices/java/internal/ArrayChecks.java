package androidx.privacysandbox.ads.adservices.java.internal;

import android.util.Log;

import app.billing.impl.BillingSetupListener;
import com.android.billingclient.api.OooO00o_2;

/**
 * The billing setup listener that StreamApplication.init() hands to
 * StoreBillingClient.startConnection: it logs how the setup ended.
 */
public final class ArrayChecks implements BillingSetupListener {
    private static final String TAG = "StoreBilling";

    @Override
    public void onBillingSetupFinished(OooO00o_2 billingResult) {
        Log.i(TAG, "billing setup finished: " + billingResult);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.i(TAG, "billing service disconnected");
    }
}

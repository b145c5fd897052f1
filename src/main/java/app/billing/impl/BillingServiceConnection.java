package app.billing.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.OooO0O0_2;
import com.google.android.gms.internal.play_billing.zzs;

/**
 * The connection to the store's billing service: connected means set up (state 2), a lost
 * service goes back to idle (state 0) and tells the setup listener.
 */
public final class BillingServiceConnection implements ServiceConnection {
    private final BillingClientImpl client;
    private final BillingSetupListener listener;

    public BillingServiceConnection(BillingClientImpl client, BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.billingService = new zzs() {
        };
        client.connectionState = 2;
        listener.onBillingSetupFinished(OooO0O0_2.OooO0oO);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.billingService = null;
        client.connectionState = 0;
        listener.onBillingServiceDisconnected();
    }
}

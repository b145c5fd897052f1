package com.applovin.impl.sdk.ad;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Renamed callback (no library has it), one class for several roles:
 * - the loading-state observer that BaseViewModelBottomDialogFragment attaches to
 *   BaseViewModel.loadingEvent, OooOOO_2(fragment, 2): the state is only logged;
 * - the paid-event listener of ads.AdmobNativeLoadedListener, OooOOO_2(callback, 3): hands the
 *   value to the AdEventCallbacks;
 * - the billing setup timeout of SetupTimeoutTask: OooO0O0(result) hands the result to the
 *   BillingSetupListener target.
 */
public final class OooOOO_2 implements Observer<Object>, OnPaidEventListener {
    public final Object target;
    public final int type;

    public OooOOO_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        Log.d("OooOOO_2", type + ": " + value);
    }

    @Override
    public void onPaidEvent(AdValue value) {
        if (type == 3 && target != null) {
            ((app.ads.ui.AdEventCallbacks) target).onPaidEvent(value);
        }
    }

    public void OooO0O0(com.android.billingclient.api.OooO00o_2 result) {
        ((app.billing.impl.BillingSetupListener) target).onBillingSetupFinished(result);
    }
}

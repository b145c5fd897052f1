package com.applovin.impl;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Renamed callback (no library has it), one class for two roles: the loading-state observer that
 * BaseViewModelDialogFragment attaches to BaseViewModel.loadingEvent, o00O00O_2(15) (the state is
 * only logged), and the paid-event listener of ads.NativeAdManager, o00O00O_2(12), which hands the
 * value to the manager's current callback.
 */
public final class o00O00O_2 implements Observer<Object>, OnPaidEventListener {
    public final int type;

    public o00O00O_2(int type) {
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        Log.d("o00O00O_2", type + ": " + value);
    }

    @Override
    public void onPaidEvent(AdValue value) {
        if (type == 12 && ads.NativeAdManager.INSTANCE.getCurrentCallback() != null) {
            ads.NativeAdManager.INSTANCE.getCurrentCallback().onPaidEvent(value);
        }
    }
}

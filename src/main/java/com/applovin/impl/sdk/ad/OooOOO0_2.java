package com.applovin.impl.sdk.ad;

import android.util.Log;

import androidx.lifecycle.Observer;

/**
 * Renamed callback (no library has it): the error observer that BaseViewModelFragment attaches to
 * BaseViewModel.errorEvent, OooOOO0_2(fragment, 6). An error is logged with the fragment's name.
 */
public final class OooOOO0_2 implements Observer<Object> {
    public final Object target;
    public final int type;

    public OooOOO0_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onChanged(Object error) {
        if (error != null) {
            Log.w(target.getClass().getSimpleName(), "error: " + error);
        }
    }
}

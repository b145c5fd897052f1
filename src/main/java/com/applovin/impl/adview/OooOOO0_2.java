package com.applovin.impl.adview;

import android.util.Log;

import androidx.lifecycle.Observer;

/**
 * Renamed callback (no library has it): the loading-state observer that BaseViewModelFragment
 * attaches to BaseViewModel.loadingEvent, OooOOO0_2(8). The fragment shows no loading view, so the
 * state is only logged.
 */
public final class OooOOO0_2 implements Observer<Boolean> {
    public final int type;

    public OooOOO0_2(int type) {
        this.type = type;
    }

    @Override
    public void onChanged(Boolean loading) {
        Log.d("BaseViewModelFragment", "loading: " + loading);
    }
}

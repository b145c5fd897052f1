package com.flyjingfish.openimagelib;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.ui.AdEventCallbacks;

/** A renamed listener (no library holds it), written from its caller: hands an ad's paid event to the callback. */
public final class OooOOO0_2 implements OnPaidEventListener {
    private final AdEventCallbacks callback;

    public OooOOO0_2(AdEventCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        if (callback != null) callback.onPaidEvent(adValue);
    }
}

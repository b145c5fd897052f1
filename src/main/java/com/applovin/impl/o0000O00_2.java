package com.applovin.impl;

import android.content.Context;

import ads.TopOnNativeManager;
import app.ads.ui.AdEventCallbacks;

/**
 * A renamed runnable (no library holds it), written from its caller: kind 5 retries the TopOn
 * native load (TopOnNativeManager.loadNativeAd).
 */
public final class o0000O00_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdEventCallbacks callback;
    private final int kind;

    public o0000O00_2(Context context, String adUnitId, AdEventCallbacks callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            TopOnNativeManager.INSTANCE.loadNativeAd(context, callback, adUnitId);
        }
    }
}

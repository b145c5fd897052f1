package androidx.fragment.app;

import android.content.Context;

import ads.NativeAdManager;
import app.ads.ui.AdEventCallbacks;

/**
 * A renamed runnable (no library holds it), written from its caller: kind 5 retries the AdMob
 * native preload of AdmobRetryListener.
 */
public final class OooO0OO_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdEventCallbacks callback;
    private final int kind;

    public OooO0OO_2(Context context, String adUnitId, AdEventCallbacks callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            NativeAdManager.INSTANCE.loadNativeAd(context, callback, adUnitId);
        }
    }
}

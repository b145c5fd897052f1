package androidx.fragment.app;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.orionstream.ad.api.InterstitialLoadCallback;

import app.ads.ui.AdEventCallbacks;
import app.ads2.AdUtils;

/**
 * A renamed runnable (no library holds it), written from its caller: kind 5 retries the AdMob
 * interstitial load of InterstitialLoadCallback, counting the attempt in AdUtils.loadCount.
 */
public final class OooOo_2 implements Runnable {
    private final Activity activity;
    private final String adUnitId;
    private final AdEventCallbacks callback;
    private final int kind;

    public OooOo_2(Activity activity, String adUnitId, AdEventCallbacks callback, int kind) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            AdUtils.loadCount++;
            InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(activity, callback, adUnitId));
        }
    }
}

/*
 * Bridges an AdColony interstitial to Google's mediation interstitial interface.
 * addLoadMoreListener keeps the loaded ad and the event callback that loadCallback.onSuccess
 * returns. setLoadMoreListener reports an SDK error instead. The other overrides forward SDK
 * events to that callback: onLoadMoreRetry reports a click and then leaving the app,
 * onLoadMoreComplete reports opening and then an impression, and onLoadMoreStart reports closing.
 * The configuration argument is not kept.
 */
package mediation;

import com.adcolony.sdk.AdColonyInterstitialListener;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.adcolony.sdk.o00oO0o_2;
import com.adcolony.sdk.o0OoOo0_2;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public final class InterstitialAdRenderer extends AdColonyInterstitialListener implements MediationInterstitialAd {

    public final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> loadCallback;

    public MediationInterstitialAdCallback callback;
    public o0OoOo0_2 adColonyAd;

    public InterstitialAdRenderer(@NonNull MediationInterstitialAdConfiguration configuration,
                           @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        this.loadCallback = callback;
    }

    @Override
    public void onLoadMoreDetached(o0OoOo0_2 ad) {
        com.adcolony.sdk.OooO0o_2.OooO0oo(ad.OooO, this, null);
    }

    @Override
    public void addLoadMoreListener(o0OoOo0_2 ad) {
        adColonyAd = ad;
        // Every event forward and showAd depend on this running first, since until then callback
        // and adColonyAd are null.
        callback = loadCallback.onSuccess(InterstitialAdRenderer.this);
    }

    @Override
    public void onLoadMoreRetry(o0OoOo0_2 ad) {
        callback.reportAdClicked();
        callback.onAdLeftApplication();
    }

    @Override
    public void onLoadMoreComplete(o0OoOo0_2 ad) {
        callback.onAdOpened();
        callback.reportAdImpression();
    }

    @Override
    public void onLoadMoreStart(o0OoOo0_2 ad) {
        callback.onAdClosed();
    }

    @Override
    public void setLoadMoreListener(o00oO0o_2 adColonyZone) {
        AdError error = AdColonyMediationAdapter.createSdkError();
        Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
        loadCallback.onFailure(error);
    }

    @Override
    public void showAd(@NonNull Context context) {
        // The Context argument is not used; the ad stored at load time is shown through the SDK
        // object itself.
        adColonyAd.OooO0OO();
    }
}

/*
 * Adapts an AdColony banner to the Google mediation banner interface by extending the SDK listener
 * OooOo00_2 and forwarding its callbacks. OooO0o0 stores the delivered view and takes the event
 * callback returned by loadCallback.onSuccess. OooO0o instead reports an SDK error through
 * loadCallback.onFailure. The four forwarding methods dereference callback, so they rely on
 * OooO0o0 having run first.
 */
package mediation;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.OooOo00_2;
import com.adcolony.sdk.o00oO0o_2;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class BannerAdRenderer extends OooOo00_2 implements MediationBannerAd {

    public final MediationBannerAdConfiguration configuration;
    public final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback;
    public MediationBannerAdCallback callback;
    public AdColonyAdView adView;

    public BannerAdRenderer(@NonNull MediationBannerAdConfiguration configuration, 
                            @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        this.loadCallback = callback;
        this.configuration = configuration;
    }

    @Override
    public void OooO00o() {
        // Each forwarding method passes exactly one event on to the Google callback.
        callback.reportAdClicked();
    }

    @Override
    public void OooO0O0() {
        callback.onAdClosed();
    }

    @Override
    public void OooO0OO() {
        callback.onAdLeftApplication();
    }

    @Override
    public void OooO0Oo() {
        callback.onAdOpened();
    }

    @Override
    public void OooO0o0(AdColonyAdView ad) {
        adView = ad;
        callback = loadCallback.onSuccess(BannerAdRenderer.this);
    }

    @Override
    public void OooO0o(o00oO0o_2 adColonyZone) {
        AdError error = AdColonyMediationAdapter.createSdkError();
        Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
        loadCallback.onFailure(error);
    }

    @NonNull
    @Override
    public View getView() {
        // Returns null until OooO0o0 has stored a view.
        return adView;
    }
}

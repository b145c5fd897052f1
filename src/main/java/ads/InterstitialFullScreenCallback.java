/*
 * Turns AdMob full-screen events for one interstitial into AdEventCallbacks calls keyed by that
 * ad's unit id: click goes to onAdRequest, dismissal to onAdError with code 0, show failure to
 * onEvent with the error message, impression to onAdShow, and the showed event to onAdClose.
 */
package ads;

import androidx.annotation.NonNull;

import app.ads.ui.AdEventCallbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {


    public final AdEventCallbacks callback;
    public final InterstitialAd ad;

    public InterstitialFullScreenCallback(ForwardingAdCallback callback,
                                          InterstitialAd ad) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (callback != null)
            callback.onAdRequest(ad.getAdUnitId());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (callback != null)
            callback.onAdError(0, ad.getAdUnitId());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (callback != null)
            callback.onEvent(ad.getAdUnitId(), adError.getMessage());
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (callback != null)
            callback.onAdShow(ad.getAdUnitId());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Because the showed event maps to onAdClose, a ForwardingAdCallback records lastShownTime
        // when the ad appears, not when it is dismissed.
        super.onAdShowedFullScreenContent();
        if (callback != null)
            callback.onAdClose();
    }
}

/*
 * Receives the result of one AdMob interstitial request: a loaded ad goes to the head of the
 * owning queue and is reported through onAdClick with its unit id, while a failure is reported
 * through onAdReward with the placement and message, which RetryingAdCallback turns into a retry.
 */
package ads;

import androidx.annotation.NonNull;

import app.ads.ui.AdEventCallbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {


    public final AdEventCallbacks callback;
    public final AdMobInterstitialQueue owner;
    public final String placement;

    public AdMobLoadCallback(AdMobInterstitialQueue owner, RetryingAdCallback callback, String placement) {
        this.owner = owner;
        this.callback = callback;
        this.placement = placement;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        if (callback != null)
            callback.onAdReward(placement, adError.getMessage());
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        owner.adQueue.addFirst(interstitialAd);
        if (callback != null)
            callback.onAdClick(interstitialAd.getAdUnitId());
    }
}

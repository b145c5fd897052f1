/*
 * Forwards AdMob full-screen events for one rewarded showing to an AdEventCallbacks, tagging each
 * with the ad unit id. Click, show and show-failure map directly to onAdClick, onAdShow and
 * onEvent. Dismissal reports through onAdError a code read from the owning provider's rewarded
 * flag. Each forward is skipped when no callback was given.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.ui.AdEventCallbacks;

public final class AdMobRewardedCallback extends FullScreenContentCallback {

    /**
     * Provider whose rewarded flag decides the code sent on dismissal.
     */
    public final AdMobRewardedProvider owner;
    public final AdEventCallbacks callback;
    public final String adUnitId;

    public AdMobRewardedCallback(AdMobRewardedProvider owner, ForwardingAdCallback callback, String adUnit) {
        this.owner = owner;
        this.callback = callback;
        this.adUnitId = adUnit;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (callback != null) {
            callback.onAdClick(adUnitId);
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (callback != null) {
            // Passes 1 when owner.rewarded is true and -1 otherwise, so the flag has to be settled
            // before the ad closes.
            callback.onAdError(
                    owner.rewarded ? 1 : -1, adUnitId
            );
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (callback != null) {
            callback.onEvent(adUnitId, adError.getMessage());
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        if (callback != null) {
            callback.onAdShow(adUnitId);
        }
    }
}

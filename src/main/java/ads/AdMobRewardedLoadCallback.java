/*
 * Receives the result of one AdMob rewarded load. A loaded ad goes to the front of the owner's
 * readyAds deque and onAdLoaded is reported. A failure sends the load error message through
 * onAdReward.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads.ui.AdEventCallbacks;

public final class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {

    public final AdMobRewardedProvider owner;
    public final AdEventCallbacks callback;
    public final String adUnitId;

    public AdMobRewardedLoadCallback(AdMobRewardedProvider owner, RetryingAdCallback adCallback, String adUnit) {
        this.owner = owner;
        this.callback = adCallback;
        this.adUnitId = adUnit;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (callback != null) {
            callback.onAdReward(adUnitId, loadAdError.getMessage());
        }
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // Adding at the front while the provider's poll takes from the head means the newest
        // loaded ad is shown first.
        this.owner.readyAds.addFirst(rewardedAd);
        if (callback != null) {
            callback.onAdLoaded(adUnitId);
        }
    }
}

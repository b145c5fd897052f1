/*
 * Connects Google Mobile Ads rewarded-ad callbacks to a ScarRewardedAdHandler. The load callback
 * stores a loaded ad in the shared RewardedAdWrapper and attaches the full-screen callback to that
 * ad. The reward and full-screen callbacks pass each event on to the handler. The inherited
 * loadListener is notified only after a successful load.
 */
package rewarded;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adcommon.AdLoadListener;

import adwrappers.RewardedAdWrapper;

public final class RewardedAdController extends RewardedAdBase {

    public final ScarRewardedAdHandler adHandler;
    public final RewardedAdWrapper adHolder;

    public RewardedAdController(ScarRewardedAdHandler adHandler, RewardedAdWrapper holder) {
        this.adHandler = adHandler;
        this.adHolder = holder;
    }

    /**
     * The three callback fields read adHandler, adHolder and fullScreenCallback only when the ads
     * library invokes them, by which time the constructor has set all of them.
     */
    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {

        @Override
        public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            adHandler.onAdLoaded();
            // The full-screen callback is attached before the ad is stored in adHolder, so later
            // shows of that ad report to adHandler.
            rewardedAd.setFullScreenContentCallback(fullScreenCallback);
            adHolder.ad = rewardedAd;
            // On a failed load the listener is not called, so the load tasks register a wrapper
            // only after a successful load.
            AdLoadListener listener = RewardedAdController.this.loadListener;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Forwards the error code and the error's toString text; the holder's ad is left
            // unchanged.
            super.onAdFailedToLoad(loadAdError);
            adHandler.onAdFailedToLoad(
                    loadAdError.getCode(),
                    loadAdError.toString());
        }
    };

    /**
     * Forwards each reward event without the RewardItem's amount or type; the handler receives
     * only the fact that a reward was earned.
     */
    public final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {

        @Override
        public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            adHandler.onUserEarnedReward();
        }
    };

    /**
     * Maps the library's dismissed, impression, showed and failed-to-show events to the handler's
     * closed, impression, opened and failed-to-show calls.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            adHandler.onAdClosed();
        }

        @Override
        public final void onAdImpression() {
            super.onAdImpression();
            adHandler.onAdImpression();
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            adHandler.onAdOpened();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            adHandler.onAdFailedToShow(
                    adError.getCode(),
                    adError.toString());
        }
    };
}

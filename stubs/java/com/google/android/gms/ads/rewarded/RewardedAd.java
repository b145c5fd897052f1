// Stand-in for Google Mobile Ads (play-services-ads): not the real SDK; only the members the app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import standin.ads.PlaceholderAds;

public abstract class RewardedAd {
    public static void load(Context context, final String adUnitId, AdRequest request,
                            final RewardedAdLoadCallback callback) {
        PlaceholderAds.later(() -> {
            if (PlaceholderAds.noFill()) callback.onAdFailedToLoad(LoadAdError.noFill());
            else callback.onAdLoaded(new Impl(adUnitId));
        });
    }

    public abstract String getAdUnitId();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    static final class Impl extends RewardedAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;

        Impl(String adUnitId) { this.adUnitId = adUnitId; }

        @Override public String getAdUnitId() { return adUnitId; }

        @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }

        /**
         * The listener is ignored in this stub, unlike the SDK, which reports paid events for
         * rewarded ads.
         */
        @Override public void setOnPaidEventListener(OnPaidEventListener l) {}

        /** Shows the plain block; closing it grants the reward, then dismisses. */
        @Override
        public void show(Activity activity, final OnUserEarnedRewardListener listener) {
            PlaceholderAds.showFullScreen(activity, "Rewarded ad", () -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
            }, () -> {
                // The reward here is always 1 of type "reward", unlike the SDK, which uses the
                // reward configured for the ad unit.
                if (listener != null) listener.onUserEarnedReward(new RewardItem() {
                    @Override public int getAmount() { return 1; }
                    @Override public String getType() { return "reward"; }
                });
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
        }
    }
}

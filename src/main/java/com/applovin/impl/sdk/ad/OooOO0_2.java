package com.applovin.impl.sdk.ad;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.AdMobRewardedProvider;

/**
 * A renamed listener (no library holds it), written from its caller: kind 6 marks the AdMob
 * rewarded provider as rewarded when the user earns the reward.
 */
public final class OooOO0_2 implements OnUserEarnedRewardListener {
    private final Object target;
    private final int kind;

    public OooOO0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (kind == 6) {
            ((AdMobRewardedProvider) target).rewarded = true;
        }
    }
}

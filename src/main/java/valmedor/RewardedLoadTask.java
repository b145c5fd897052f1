/*
 * Runnable that loads a rewarded wrapper and, once it loads, stores it in the adapter's OooO0O0
 * under the placement ID.
 */
package valmedor;

import adwrappers.RewardedAdWrapper;

import adcommon.AdLoadListener;
import adcommon.AdUnitInfo;

public final class RewardedLoadTask implements Runnable {

    public final GmaScarAdapter adapter;
    public final RewardedAdWrapper ad;
    public final AdUnitInfo info;

    public RewardedLoadTask(GmaScarAdapter adapter, RewardedAdWrapper ad, AdUnitInfo info) {
        this.adapter = adapter;
        this.ad = ad;
        this.info = info;
    }

    @Override
    public final void run() {
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                // Only onAdLoaded is overridden here, so a failed load leaves OooO0O0 unchanged.
                adapter.OooO0O0.put(info.placementId, ad);
            }
        };
        ad.load(listener);
    }
}

/*
 * Runnable that loads an interstitial wrapper and, after a successful load, puts it into the
 * adapter's OooO0O0 keyed by the request's placement ID.
 */
package valmedor;

import adwrappers.InterstitialAdWrapper;

import adcommon.AdLoadListener;
import adcommon.AdUnitInfo;

public final class InterstitialLoadTask implements Runnable {

    public final InterstitialAdWrapper ad;
    public final GmaScarAdapter adapter;
    public final AdUnitInfo info;

    public InterstitialLoadTask(GmaScarAdapter adapter, InterstitialAdWrapper ad, AdUnitInfo info) {
        this.adapter = adapter;
        this.ad = ad;
        this.info = info;
    }

    @Override
    public final void run() {
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                // A second successful load for the same placement ID replaces the earlier entry if
                // OooO0O0 is a map.
                adapter.OooO0O0.put(info.placementId, ad);
            }
        };
        ad.load(listener);
    }
}

package adwrappers;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.scar.adapter.common.OooO0o_2;
import com.unity3d.scar.adapter.common.OooOo00_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adcache.AdCache;
import adcommon.AdLoadListener;
import adcommon.AdUnitInfo;

/**
 * One interstitial of the SCAR adapter (valmedor.GmaScarAdapter), loaded through Google Mobile
 * Ads; the load's outcome goes to Unity's handler, and the loaded ad is kept in {@link #ad}.
 */
public final class InterstitialAdWrapper {
    public final Context context;
    public final AdCache adCache;
    public final AdUnitInfo info;
    public final OooO0o_2<OooOo00_2> errorHandler;
    public final ScarInterstitialAdHandler handler;
    public InterstitialAd ad;

    public InterstitialAdWrapper(Context context, AdCache adCache, AdUnitInfo info,
                                 OooO0o_2<OooOo00_2> errorHandler, ScarInterstitialAdHandler handler) {
        this.context = context;
        this.adCache = adCache;
        this.info = info;
        this.errorHandler = errorHandler;
        this.handler = handler;
    }

    /** Loads the ad; listener (may be null) is told when the load succeeded. */
    public void load(final AdLoadListener listener) {
        InterstitialAd.load(context, info.adUnitId, adCache.newRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                handler.onAdLoaded();
                ad = interstitialAd;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
            }
        });
    }
}

package adwrappers;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.OooO0o_2;
import com.unity3d.scar.adapter.common.OooOo00_2;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adcache.AdCache;
import adcommon.AdLoadListener;
import adcommon.AdUnitInfo;
import rewarded.RewardedAdController;

/**
 * One rewarded ad of the SCAR adapter (valmedor.GmaScarAdapter), loaded through Google Mobile Ads.
 * Its RewardedAdController hands the ad's events to Unity's handler and stores the loaded ad in
 * {@link #ad}.
 */
public final class RewardedAdWrapper {
    public final Context context;
    public final AdCache adCache;
    public final AdUnitInfo info;
    public final OooO0o_2<OooOo00_2> errorHandler;
    public final RewardedAdController controller;
    public RewardedAd ad;

    public RewardedAdWrapper(Context context, AdCache adCache, AdUnitInfo info,
                             OooO0o_2<OooOo00_2> errorHandler, ScarRewardedAdHandler handler) {
        this.context = context;
        this.adCache = adCache;
        this.info = info;
        this.errorHandler = errorHandler;
        this.controller = new RewardedAdController(handler, this);
    }

    /** Loads the ad; listener (may be null) is told when the load succeeded. */
    public void load(AdLoadListener listener) {
        controller.loadListener = listener;
        RewardedAd.load(context, info.adUnitId, adCache.newRequest(), controller.loadCallback);
    }
}

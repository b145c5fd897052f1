/*
 * Adapter that creates rewarded, banner and interstitial ad wrappers over one shared AdCache. The
 * constructor builds that cache from the given ad unit string and installs an AdCacheProvider over
 * it in the inherited OooO00o. Each of the three request methods creates a wrapper with the cache,
 * the request's AdUnitInfo, the inherited OooO0Oo and the handler. It then posts a task through
 * ResultUtilsKt.postOnMainThread, so load starts only when that task runs. Rewarded and
 * interstitial tasks put the loaded wrapper into OooO0O0; the banner task does not.
 */
package valmedor;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.orionstream.unit.ResultUtilsKt;
import com.unity3d.scar.adapter.common.OooO0o_2;
import com.unity3d.scar.adapter.common.OooOOOO_2;
import com.unity3d.scar.adapter.common.OooOo00_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adconfig.AdUnitId;

import adwrappers.BannerAdWrapper;
import adwrappers.InterstitialAdWrapper;
import adwrappers.RewardedAdWrapper;

import adcache.AdCache;

import adprovider.AdCacheProvider;

import adcommon.AdUnitInfo;

public final class GmaScarAdapter extends OooOOOO_2 {

    public final AdCache adCache;

    public GmaScarAdapter(OooO0o_2<OooOo00_2> handler, String str) {
        super(handler);
        // The cache is created before the provider so that the provider and all wrappers made
        // later use this same AdCache instance.
        this.adCache = new AdCache(new AdUnitId(str));
        this.OooO00o = new AdCacheProvider(this.adCache);
    }

    @Override
    public final void OooO00o(
            Context context,
            AdUnitInfo adUnitInfo,
            ScarRewardedAdHandler scarRewardedAdHandler) {
        // Creating the wrapper does not load it; loading happens in RewardedLoadTask.run.
        RewardedAdWrapper rewardedAdWrapper = new RewardedAdWrapper(
                context,
                this.adCache,
                adUnitInfo,
                OooO0Oo,
                scarRewardedAdHandler);

        // The task receives this adapter so that, after a successful load, it can store the
        // wrapper in OooO0O0 under the placement ID.
        ResultUtilsKt.postOnMainThread(
                new RewardedLoadTask(this, rewardedAdWrapper, adUnitInfo));
    }

    @Override
    public final void OooO0O0(
            Context context,
            RelativeLayout relativeLayout,
            AdUnitInfo adUnitInfo,
            int bannerSizeWidth,
            int bannerSizeHeight,
            ScarBannerAdHandler scarBannerAdHandler) {
        // Width and height are passed through unchanged to the banner wrapper.
        BannerAdWrapper bannerAdWrapper = new BannerAdWrapper(
                context,
                relativeLayout,
                this.adCache,
                adUnitInfo,
                bannerSizeWidth,
                bannerSizeHeight,
                OooO0Oo,
                scarBannerAdHandler);

        // Only the wrapper is handed over, so a loaded banner is not recorded in OooO0O0.
        ResultUtilsKt.postOnMainThread(
                new BannerShowTask(bannerAdWrapper));
    }

    @Override
    public final void OooO0OO(
            Context context,
            AdUnitInfo adUnitInfo,
            ScarInterstitialAdHandler scarInterstitialAdHandler) {
        InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper(
                context,
                this.adCache,
                adUnitInfo,
                OooO0Oo, scarInterstitialAdHandler);

        // As with rewarded ads, the task records the wrapper in OooO0O0 after a successful load.
        ResultUtilsKt.postOnMainThread(
                new InterstitialLoadTask(this, interstitialAdWrapper, adUnitInfo));
    }
}

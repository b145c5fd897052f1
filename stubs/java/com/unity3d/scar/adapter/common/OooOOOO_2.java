// Stand-in for Unity Ads' SCAR adapter (com.unity3d.ads:unity-ads, not served): renamed piece, the
// base of a SCAR (Google Mobile Ads through Unity) adapter: it keeps the error handler, the signals
// provider a subclass sets, and the loaded ads by placement id; subclasses load each ad format.
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adcommon.AdUnitInfo;

public abstract class OooOOOO_2 {
    /** The signals provider, set by the subclass. */
    public Object OooO00o;
    /** Loaded ads by placement id. */
    public final Map<String, Object> OooO0O0 = new ConcurrentHashMap<>();
    /** The handler errors are reported to. */
    public final OooO0o_2<OooOo00_2> OooO0Oo;

    public OooOOOO_2(OooO0o_2<OooOo00_2> handler) {
        this.OooO0Oo = handler;
    }

    /** Loads a rewarded ad. */
    public abstract void OooO00o(Context context, AdUnitInfo adUnitInfo, ScarRewardedAdHandler handler);

    /** Loads a banner of the given size into the layout. */
    public abstract void OooO0O0(Context context, RelativeLayout layout, AdUnitInfo adUnitInfo,
                                 int width, int height, ScarBannerAdHandler handler);

    /** Loads an interstitial. */
    public abstract void OooO0OO(Context context, AdUnitInfo adUnitInfo, ScarInterstitialAdHandler handler);
}

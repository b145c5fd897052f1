package adwrappers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.OooO0o_2;
import com.unity3d.scar.adapter.common.OooOo00_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import adcache.AdCache;
import adcommon.AdLoadListener;
import adcommon.AdUnitInfo;

/**
 * One banner of the SCAR adapter (valmedor.GmaScarAdapter), width x height dp, shown in the given
 * layout. The Google Mobile Ads stand-ins have no banner view, so a plain grey block of the
 * banner's size stands in the layout.
 */
public final class BannerAdWrapper {
    public final Context context;
    public final RelativeLayout layout;
    public final AdCache adCache;
    public final AdUnitInfo info;
    public final int width;
    public final int height;
    public final OooO0o_2<OooOo00_2> errorHandler;
    public final ScarBannerAdHandler handler;

    public BannerAdWrapper(Context context, RelativeLayout layout, AdCache adCache, AdUnitInfo info,
                           int width, int height, OooO0o_2<OooOo00_2> errorHandler,
                           ScarBannerAdHandler handler) {
        this.context = context;
        this.layout = layout;
        this.adCache = adCache;
        this.info = info;
        this.width = width;
        this.height = height;
        this.errorHandler = errorHandler;
        this.handler = handler;
    }

    /** Puts the banner into the layout; listener (may be null) is told when it is in. */
    public void load(AdLoadListener listener) {
        float density = context.getResources().getDisplayMetrics().density;
        View banner = new View(context);
        banner.setBackgroundColor(Color.GRAY);
        layout.addView(banner, new RelativeLayout.LayoutParams(
                Math.round(width * density), Math.round(height * density)));
        handler.onAdLoaded();
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}

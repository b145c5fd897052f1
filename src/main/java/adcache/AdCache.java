package adcache;

import com.google.android.gms.ads.AdRequest;

import adconfig.AdUnitId;

/**
 * One per SCAR adapter (valmedor.GmaScarAdapter), shared by all its ad wrappers and its signals
 * provider: the adapter's id and the ad requests the wrappers load with.
 */
public final class AdCache {
    public final AdUnitId id;

    public AdCache(AdUnitId id) {
        this.id = id;
    }

    public AdRequest newRequest() {
        return new AdRequest.Builder().build();
    }
}

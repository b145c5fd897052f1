package adprovider;

import adcache.AdCache;

/** The SCAR adapter's signals provider, backed by the adapter's AdCache. */
public final class AdCacheProvider {
    public final AdCache adCache;

    public AdCacheProvider(AdCache adCache) {
        this.adCache = adCache;
    }
}

/*
 * Immutable record of one ad unit's descriptive strings, its format and an integer priority; the
 * constructor copies each argument into a public final field in declared order without validation,
 * so nulls and any priority value pass through unchanged.
 */
package app.config;

import format.AdFormat;
import format.AdFormatType;

public final class AdUnitInfo {
    public final String adUnitId;
    public final String adType;
    public final String placement;
    public final String networkName;
    public final AdFormatType adFormat;
    public final String label;
    public final String creativeId;
    public final String adSource;
    public final int priority;

    public AdUnitInfo(String adUnitId, String adType, String placement, String networkName,
                      AdFormat adFormat, String label, String creativeId, String adSource,
                      int priority) {
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.placement = placement;
        this.networkName = networkName;
        this.adFormat = adFormat;
        this.label = label;
        this.creativeId = creativeId;
        this.adSource = adSource;
        this.priority = priority;
    }
}

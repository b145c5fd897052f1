package adcommon;

/** One SCAR ad request: the Unity placement it is for and the Google Mobile Ads unit it loads. */
public final class AdUnitInfo {
    public final String placementId;
    public final String adUnitId;

    public AdUnitInfo(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }
}

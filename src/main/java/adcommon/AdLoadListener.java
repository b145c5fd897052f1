package adcommon;

/** Told when a SCAR ad wrapper's load succeeded (a failed load is not reported here). */
public interface AdLoadListener {
    void onAdLoaded();
}

package app.ads.ui;

import com.google.android.gms.ads.AdValue;

/**
 * All hooks are empty defaults, so a subclass overrides only the events it needs.
 */
public class AdEventCallbacks {

    public void onAdRequest(String placement) {
    }

    public void onAdError(int i, String m) {
    }

    public void onEvent(String event, String info) {
    }

    public void onAdShow(String placement) {
    }

    public void onAdClick(String placement) {
    }

    public void onAdReward(String placement, String type) {
        onAdLoadError(placement, type);
    }

    public void onAdClose() {
    }

    public void onPaidEvent(AdValue value) {
    }

    // The renamer gave some hooks a second name at some call sites; these forward to the first.

    /** A load finished (the MAX and TopOn listeners' name for onAdClick). */
    public void onAdLoaded(String placement) {
        onAdClick(placement);
    }

    /** A load failed for good (subclasses' name for the failure that onAdReward reports). */
    public void onAdLoadError(String placement, String message) {
    }

    /** onAdClose with the placement. */
    public void onAdClose(String placement) {
        onAdClose();
    }
}

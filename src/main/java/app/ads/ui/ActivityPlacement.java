/*
 * Bundles an activity and a placement name into one mutable value with public fields.
 */
package app.ads.ui;

import android.app.Activity;

public final class ActivityPlacement {
    public Activity activity;
    public String placement;

    public ActivityPlacement(Activity activity, String placement) {
        this.activity = activity;
        this.placement = placement;
    }
}

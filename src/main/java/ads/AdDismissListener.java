/*
 * Shows an ad when a dialog is dismissed, using the manager's current provider and the stored
 * placement and activity, with the stored callback wrapped so onAdClose also updates the manager's
 * lastShownTime.
 */
package ads;

import android.app.Activity;
import android.content.DialogInterface;

import app.ads.ui.AdEventCallbacks;


public final class AdDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final AdEventCallbacks callback;
    public final String placement;
    public final MediationManager manager;

    public AdDismissListener(MediationManager manager, Activity activity, String placement, AdEventCallbacks callback) {
        this.manager = manager;
        this.activity = activity;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // currentProvider is read at dismiss time, so a provider replaced by refreshProvider since
        // construction is the one used; it must be non-null here.
        manager.currentProvider.show(activity, new ForwardingAdCallback(manager, callback), placement);

    }
}

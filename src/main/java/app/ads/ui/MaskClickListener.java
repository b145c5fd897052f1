/*
 * Logs f_mask_click with the placement on a mask dialog's first click. Setting the dialog's
 * clicked flag makes later clicks on that same dialog return early.
 */
package app.ads.ui;

import android.view.View;

import app.analytics.AnalyticsHub;

public final class MaskClickListener implements View.OnClickListener {

    public final MaskDialog dialog;
    public final String placement;

    public MaskClickListener(MaskDialog dialog, String placement) {
        this.dialog = dialog;
        this.placement = placement;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.clicked) {
            return;
        }
        dialog.clicked = true;
        AnalyticsHub.logEventWithValue("f_mask_click", placement);
    }
}

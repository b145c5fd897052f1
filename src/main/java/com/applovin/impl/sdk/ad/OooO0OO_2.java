package com.applovin.impl.sdk.ad;

import android.view.View;

import com.cine.cloud.movie.free.taballa.R;

import dialog.LineDialogBuilder;

/**
 * Renamed click handler (no library has it): the buttons of the exit dialog (dialog_exit_app) that
 * MainFragment shows on BACK. app_cancel closes the dialog; app_exit closes it and finishes the
 * host activity, which leaves the app.
 */
public final class OooO0OO_2 implements LineDialogBuilder.ClickListener {
    public final LineDialogBuilder dialog;

    public OooO0OO_2(LineDialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.app_cancel) {
            dialog.dismiss();
        } else if (id == R.id.app_exit) {
            dialog.dismiss();
            dialog.getHostActivity().finish();
        }
    }
}

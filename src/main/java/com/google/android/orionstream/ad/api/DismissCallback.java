/*
 * Completion callback that dismisses the dialog it was built with once the interstitial flow
 * reports completion.
 */
package com.google.android.orionstream.ad.api;

import android.content.DialogInterface;

public final class DismissCallback extends InterstitialAdHelper.Callback {
    public final DialogInterface dialogInterface;

    public DismissCallback(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;

    }

    @Override
    public void onComplete() {
        dialogInterface.dismiss();
    }
}

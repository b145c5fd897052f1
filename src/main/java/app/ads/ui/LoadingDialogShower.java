/*
 * Shows a non-cancelable loading dialog over an activity and starts a timer that dismisses it
 * after durationMillis. The dialog goes into LoadingDialogHolder before the timer starts, because
 * the timer reaches it only through that static field. The optional dismiss listener therefore
 * fires when the timer closes the dialog.
 */
package app.ads.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cine.cloud.movie.free.taballa.R;


public final class LoadingDialogShower implements Runnable {

    public final DialogInterface.OnDismissListener dismissListener;
    public final Activity activity;
    public final long durationMillis;

    public LoadingDialogShower(long durationMillis, Activity activity, DialogInterface.OnDismissListener dismissListener) {
        this.activity = activity;
        this.dismissListener = dismissListener;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void run() {

        // Replaces any dialog already in the holder, so a timer still running from an earlier call
        // will dismiss this newer dialog when it finishes.
        LoadingDialogHolder.dialog = new Dialog(activity, R.style.AppTheme_ConfirmDialog);
        LoadingDialogHolder.dialog.setCancelable(false);

        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_loading, null);
        TextView txt = inflate.findViewById(R.id.loading_message);
        txt.setText(R.string.str_ad_loding);

        LoadingDialogHolder.dialog.setContentView(inflate);
        LoadingDialogHolder.dialog.setCanceledOnTouchOutside(false);
        if (dismissListener != null) {
            LoadingDialogHolder.dialog.setOnDismissListener(dismissListener);
        }
        LoadingDialogHolder.dialog.show();

        LoadingDismissTimer loadingDismissTimer = new LoadingDismissTimer(durationMillis);
        loadingDismissTimer.start();
    }
}

/*
 * Shows a full-screen, non-cancelable welcome dialog whose progress bar fills over three seconds,
 * then hands the dialog to the given dismiss listener. The dialog and bar live in
 * WelcomeDialogHolder so the timer callbacks can reach them. A dismiss hook clears both, which is
 * why onTick checks the bar for null.
 */
package app.ads.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import com.cine.cloud.movie.free.taballa.R;
import com.google.android.orionstream.ad.api.SwitchDismissListener;

import app.storage.CountDownTimerBase;

public final class WelcomeDialogShower implements Runnable {

    public final Activity activity;
    public final long durationMillis;
    public final DialogInterface.OnDismissListener dismissListener;

    public WelcomeDialogShower(Activity activity, SwitchDismissListener dismissListener) {
        this.activity = activity;
        // Fixed at 3000 ms. It is both the countdown length and the bar's maximum, so progress is
        // measured in milliseconds.
        this.durationMillis = 3000L;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void run() {

        WelcomeDialogHolder.dialog = new Dialog(activity, R.style.AppTheme_ConfirmDialog);
        WelcomeDialogHolder.dialog.setCancelable(false);
        final Dialog welcomeDialog = WelcomeDialogHolder.dialog;
        // Once this dialog is dismissed, the holder lets go of it and so of its activity.
        welcomeDialog.setOnDismissListener(dialog -> {
            // The identity check keeps a later welcome dialog's references if this older dialog
            // closes after being replaced.
            if (WelcomeDialogHolder.dialog == welcomeDialog) {
                WelcomeDialogHolder.dialog = null;
                WelcomeDialogHolder.progressBar = null;
            }
        });

        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.fragment_welcome_layout, null);

        WelcomeDialogHolder.progressBar = inflate.findViewById(R.id.loading);
        WelcomeDialogHolder.progressBar.setMax((int) this.durationMillis);
        WelcomeDialogHolder.dialog.setContentView(inflate);
        WelcomeDialogHolder.dialog.setCanceledOnTouchOutside(false);
        Window window = WelcomeDialogHolder.dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WelcomeDialogHolder.dialog.show();

        CountDownTimerBase welcomeTimer = new CountDownTimerBase(this.durationMillis, 80L) {
            @Override
            public final void onFinish() {
                try {
                    // The timer does not dismiss the dialog itself; closing it is up to
                    // dismissListener. The listener receives whatever the holder holds, which is
                    // null if the dialog was already dismissed.
                    dismissListener.onDismiss(WelcomeDialogHolder.dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                // millisUntilFinished counts down, so elapsed time is the duration minus it: with
                // 2920 ms left, progress is 80 of 3000.
                int progress = (int) (durationMillis - millisUntilFinished);
                if (WelcomeDialogHolder.progressBar != null) {
                    WelcomeDialogHolder.progressBar.setProgress(progress);
                }
            }
        };
        welcomeTimer.start();
    }
}

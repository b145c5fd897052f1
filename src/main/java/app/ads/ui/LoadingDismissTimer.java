/*
 * Countdown built with a 500 ms tick that does nothing on each tick. On finish it dismisses
 * whatever dialog LoadingDialogHolder then holds and prints any exception from the dismiss.
 */
package app.ads.ui;

import app.storage.CountDownTimerBase;

public final class LoadingDismissTimer extends CountDownTimerBase {

    public LoadingDismissTimer(long durationMillis) {
        super(durationMillis, 500L);
    }

    @Override
    public final void onTick(long l) {
    }

    @Override
    public final void onFinish() {
        try {
            LoadingDialogHolder.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

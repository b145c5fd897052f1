/*
 * Runnable that, when run, schedules the dismissal of a mask dialog after delayMillis.
 */
package app.ads.ui;

import android.os.Handler;

public final class DelayedDismissRunner implements Runnable {

    public final MaskDialog dialog;
    public final long delayMillis;

    public DelayedDismissRunner(MaskDialog dialog, long delayMillis) {
        this.dialog = dialog;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        // The no-argument Handler binds to the looper of the thread calling run, so run needs a
        // thread that has one. An exception from dismiss is printed, not thrown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delayMillis);
    }
}

/*
 * Static slot through which the loading dialog reaches the timer that dismisses it.
 */
package app.ads.ui;

import android.app.Dialog;

public final class LoadingDialogHolder {
    public static Dialog dialog;
}

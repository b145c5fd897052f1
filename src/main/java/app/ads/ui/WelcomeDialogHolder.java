/*
 * Static slots for the welcome dialog and its progress bar, cleared when that dialog is dismissed.
 */
package app.ads.ui;

import android.app.Dialog;
import android.widget.ProgressBar;

public final class WelcomeDialogHolder {
    public static Dialog dialog;
    public static ProgressBar progressBar;
}

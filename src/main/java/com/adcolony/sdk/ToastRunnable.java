/*
 * Shows a short toast with a fixed context and message when run; SdkUtils.showToast posts it
 * through runOnMainThread because toasts must be shown on the main thread.
 */
package com.adcolony.sdk;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final int duration;
    public final String message;

    public ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
        this.duration = Toast.LENGTH_SHORT;
    }

    @Override
    public final void run() {
        Toast.makeText(context, message, duration).show();
    }
}

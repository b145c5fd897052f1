package com.google.android.orionstream.unit;

import android.content.DialogInterface;

import callback.ClickFunction;

/**
 * Bridges dialog dismissal to a ClickFunction callback.
 */
public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    public final ClickFunction listener;

    public DismissListenerAdapter(ClickFunction listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        // With no callback set, dismissing the dialog does nothing.
        if (listener != null) {

            listener.invoke();

        }

    }

}

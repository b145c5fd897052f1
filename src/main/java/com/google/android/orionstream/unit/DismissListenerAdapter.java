/*
 * Bridges a dialog's dismiss callback to a Kotlin no-argument function, calling it on each
 * dismissal and doing nothing when the function is null.
 */
package com.google.android.orionstream.unit;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    public final Function0 listener;

    public DismissListenerAdapter(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        if (listener != null) {

            listener.invoke();

        }

    }

}

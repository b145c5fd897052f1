/*
 * Logs a warning with the error code and message when a consent form is dismissed with an error; a
 * null error logs nothing.
 */
package com.google.android.orionstream.utils;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissLogger implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public final void onConsentFormDismissed(
            FormError formError) {

        if (formError != null) {

            Log.w("ConsentFormDismissLogger", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));

        }

    }

}

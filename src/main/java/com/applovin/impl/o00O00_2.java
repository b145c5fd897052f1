package com.applovin.impl;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Renamed callback (no library has it): the consent-update failure listener of MainActivity,
 * o00O00_2(6). A failure only logs the error; the app goes on without the consent form.
 */
public final class o00O00_2 implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int type;

    public o00O00_2(int type) {
        this.type = type;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        if (formError != null) {
            Log.w("Consent", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
    }
}

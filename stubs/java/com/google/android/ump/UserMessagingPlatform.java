// Stand-in for Google User Messaging Platform (UMP consent): not the real SDK; answers "consent not required".
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Consent is never required here: updates succeed at once (posted) and no form is shown. */
public final class UserMessagingPlatform {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final ConsentInformation INFO = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             final OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // Always succeeds, posted to the main thread, with no request made; onFailure is never
            // called, unlike UMP, which can fail.
            MAIN.post(() -> {
                if (onSuccess != null) onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override public int getConsentStatus() { return CONSENT_STATUS_NOT_REQUIRED; }

        @Override public boolean canRequestAds() { return true; }

        @Override public boolean isConsentFormAvailable() { return false; }

        @Override public void reset() {}
    };

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        final ConsentForm.OnConsentFormDismissedListener listener) {
        // Shows no form and passes a null error, unlike UMP, which shows the form when consent is
        // required.
        MAIN.post(() -> {
            if (listener != null) listener.onConsentFormDismissed(null);
        });
    }
}

/*
 * An ApiException whose status code is always -1, with a message assembled from the
 * ReviewErrorCodes tables.
 */
package app.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import reviewerrors.ReviewErrorCodes;

/**
 * Represents an exception raised by the review.
 */
public final class ReviewException extends ApiException {
    public ReviewException() {
        super(new Status(-1, buildMessage()));
    }

    public final void checkStatus() {
        super.getStatusCode();
    }

    private static String buildMessage() {
        Integer code = -1;
        HashMap descriptions = ReviewErrorCodes.descriptions;
        // With no description for -1, the detail is empty and the message reads Review Error(-1):
        // followed by nothing. With a description, the detail is that text followed by a reference
        // link ending in the code's name from ReviewErrorCodes.names.
        String detail = !descriptions.containsKey(code) ? ""
                : (String) descriptions.get(code)
                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                + (String) ReviewErrorCodes.names.get(code) + ")";
        // The default locale only affects how %d is formatted.
        return String.format(Locale.getDefault(), "Review Error(%d): %s", code, detail);
    }
}

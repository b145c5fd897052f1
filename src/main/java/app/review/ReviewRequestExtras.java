package app.review;

import android.os.Bundle;

/**
 * The extras sent with a review request: the client library version.
 */
public final class ReviewRequestExtras {
    private ReviewRequestExtras() {
    }

    public static Bundle create() {
        Bundle extras = new Bundle();
        extras.putInt("playcore_version_code", 20001);
        return extras;
    }
}

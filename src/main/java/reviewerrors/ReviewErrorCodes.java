/*
 * Static tables that map in-app review error codes to a name and to a readable description, both
 * keyed by the same negative integers.
 */
package reviewerrors;

import java.util.HashMap;

/**
 * The in-app review error codes: their names and descriptions.
 */
public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> names = new HashMap<>();
    public static final HashMap<Integer, String> descriptions = new HashMap<>();

    static {
        // Both maps are filled once when the class loads; a code other than -1, -2 or -100 gets
        // null from either map.
        names.put(-1, "PLAY_STORE_NOT_FOUND");
        names.put(-2, "INVALID_REQUEST");
        names.put(-100, "INTERNAL_ERROR");
        descriptions.put(-1, "The Play Store app is either not installed or not the official version.");
        descriptions.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        descriptions.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
    }

    private ReviewErrorCodes() {
    }
}

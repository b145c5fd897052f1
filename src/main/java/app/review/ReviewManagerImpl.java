package app.review;

import android.content.Context;

import androidx.annotation.Nullable;

import inappreview.PlayLogger;
import inappreview.ServiceBinder;

/**
 * The review client as the rate button uses it: the service connection is its connectionManager
 * (null when there is no Play Store).
 */
public final class ReviewManagerImpl extends ReviewManager {
    public static final PlayLogger logger = ReviewManager.logger;

    @Nullable
    public final ServiceBinder connectionManager;

    public ReviewManagerImpl(Context context) {
        super(context);
        connectionManager = connection;
    }
}

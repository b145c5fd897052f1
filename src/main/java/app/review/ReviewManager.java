package app.review;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import inappreview.PlayLogger;
import inappreview.ServiceBinder;

/**
 * The in-app review client of one app: its package name and, when the Play Store is installed,
 * the connection to the store's review service (null otherwise).
 */
public class ReviewManager {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    private static final String STORE_PACKAGE = "com.android.vending";

    public final String packageName;

    @Nullable
    public final ServiceBinder connection;

    public ReviewManager(Context context) {
        packageName = context.getPackageName();
        if (isStoreInstalled(context)) {
            Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage(STORE_PACKAGE);
            connection = new ServiceBinder(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                    logger, intent);
        } else {
            connection = null;
        }
    }

    private static boolean isStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

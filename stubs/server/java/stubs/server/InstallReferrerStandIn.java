package stubs.server;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.lang.reflect.Method;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Stand-in for the Play Store's install-referrer service, for Robolectric runs (the host has no
 * Play Store). It installs a "com.android.vending" package with the referrer service and answers
 * binds to it with a binder that gives the referrer text of the system property
 * app.install.referrer. The app's own code (AppLinkReferrer over the served InstallReferrerClient)
 * then runs unchanged.
 *
 * It must be in place before the app starts AppLinkReferrer (in Application.onCreate): a test
 * class or method with {@code @LazyApplication(LazyApplication.LazyLoad.ON)} calls
 * {@link #installBeforeStart(String)} before anything creates the Application. Without the
 * property nothing is installed and the client reports the service as unavailable, as on a device
 * without Play Store.
 */
public final class InstallReferrerStandIn {
    public static final String PROPERTY = "app.install.referrer";

    private static final String STORE_PACKAGE = "com.android.vending";
    private static final String SERVICE_NAME = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    private static final String SERVICE_ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";

    private InstallReferrerStandIn() {
    }

    /** Installs the stand-in when app.install.referrer is set; returns whether it did. */
    public static boolean install(Application application) {
        final String referrer = System.getProperty(PROPERTY);
        if (referrer == null) {
            return false;
        }
        install(application, referrer);
        return true;
    }

    /**
     * Installs the stand-in answering the given referrer text before the Application exists (the
     * test runs with a lazy Application): the stand-in needs an Application only for the package
     * manager, whose Robolectric state is shared, and for the bind answers, which Robolectric keeps
     * for the whole test; a bare Application on the system context serves.
     */
    public static void installBeforeStart(String referrer) {
        Application store = new Application();
        try {
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            Context system = RuntimeEnvironment.systemContext != null ? RuntimeEnvironment.systemContext
                    : ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext();
            attach.invoke(store, system);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        install(store, referrer);
    }

    /** Installs the stand-in answering the given referrer text (e.g. "utm_source=invite&utm_medium=share"). */
    public static void install(Application application, final String referrer) {
        ShadowPackageManager packageManager = Shadows.shadowOf(application.getPackageManager());

        PackageInfo store = new PackageInfo();
        store.packageName = STORE_PACKAGE;
        store.versionCode = 80837300;
        store.setLongVersionCode(80837300L);
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = STORE_PACKAGE;
        packageManager.installPackage(store);

        ComponentName component = new ComponentName(STORE_PACKAGE, SERVICE_NAME);
        packageManager.addServiceIfNotPresent(component);
        try {
            packageManager.addIntentFilterForService(component, new IntentFilter(SERVICE_ACTION));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        IGetInstallReferrerService.Stub binder = new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                long now = System.currentTimeMillis() / 1000L;
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                details.putLong("referrer_click_timestamp_seconds", now);
                details.putLong("install_begin_timestamp_seconds", now);
                details.putLong("referrer_click_timestamp_server_seconds", now);
                details.putLong("install_begin_timestamp_server_seconds", now);
                details.putString("install_version", "1.0");
                details.putBoolean("google_play_instant", false);
                return details;
            }
        };
        Intent intent = new Intent(SERVICE_ACTION).setComponent(component);
        Shadows.shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
    }
}

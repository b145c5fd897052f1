/*
 * Connects an app to the on-device billing service and runs billing work off the calling thread.
 * The constructor builds client info from the library version and package name for a
 * BillingEventLogger, and creates a BillingServiceManager with the purchase listener.
 * startConnection moves connectionState to 1 and binds the service through a
 * BillingServiceConnection, or reports a failure straight to the setup listener. executeAsync
 * shares one lazily created pool and pairs each successfully submitted task with a
 * FutureTimeoutTask posted on the given handler.
 */
package app.billing.impl;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.android.billingclient.api.OooO00o_2;
import com.android.billingclient.api.OooO0O0_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzha;
import com.google.android.gms.internal.play_billing.zzhb;
import com.google.android.gms.internal.play_billing.zzs;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BillingClientImpl extends BillingClient {

    public final String billingLibraryVersion;

    public Context applicationContext;
    /**
     * Connection state: 1 while a bind is pending, reset to 0 when a bind fails, and 3 once closed
     * and not reusable; isReady also requires 2. It is volatile, so a write on one thread is seen
     * by reads on others.
     */
    public volatile int connectionState = 0;
    public volatile zzs billingService;
    public volatile BillingServiceConnection serviceConnection;
    @Nullable
    public volatile BillingServiceManager serviceManager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public int retryCount = 0;
    public boolean alternativeBillingSupported;
    public boolean inAppItemsSupported;
    public boolean subscriptionsSupported;
    public boolean priceChangeSupported;
    public ExecutorService executorService;
    public BillingLogger billingLogger;

    @SuppressLint("PrivateApi")
    public static String getVersionName() {
        try {
            Class cls = Class.forName("com.android.billingclient.ktx.BuildConfig");
            Field field = cls.getField("VERSION_NAME");

            return (String) field.get(null);
        } catch (Exception exception) {
            return "6.2.0";
        }
    }

    public BillingClientImpl(Context context, PurchaseListener listener) {
        final String version = billingLibraryVersion = getVersionName();
        applicationContext = context.getApplicationContext();

        zzha clientInfoBuilder = zzhb.zzz();
        clientInfoBuilder.zzj(version);
        clientInfoBuilder.zzi(applicationContext.getPackageName());

        billingLogger = new BillingEventLogger(applicationContext, (zzhb) clientInfoBuilder.zzc());
        // A null listener only produces a warning; construction continues and the null is still
        // handed to the service manager.
        if (listener == null) {
            zzb.zzl("BillingClient", "Billing client should have a valid listener but the provided is null.");
        }

        this.serviceManager = new BillingServiceManager(applicationContext, listener, billingLogger);
        applicationContext.getPackageName();
    }

    @Override
    public final void startConnection(BillingSetupListener billingSetupListener) {
        // When already connected, the client logs a setup event with code 6 and reports OooO0oO
        // without rebinding.
        if (isReady()) {
            zzb.zzk("BillingClient", "Service connection is valid. No need to re-initialize.");

            ((BillingEventLogger) billingLogger).logSetupEvent(BillingLogs.createCodePayload(6));
            billingSetupListener.onBillingSetupFinished(OooO0O0_2.OooO0oO);
            return;
        }

        // A bind is still pending, so a second one is refused; the event is logged with code 37
        // and OooO0Oo is reported.
        if (connectionState == 1) {
            zzb.zzl("BillingClient", "Client is already in the process of connecting to billing service.");

            @Nullable
            zzgh billingEvent = BillingLogs.createLoggingPayload(37, 6, OooO0O0_2.OooO0Oo);
            ((BillingEventLogger) billingLogger).logBillingEvent(billingEvent);
            billingSetupListener.onBillingSetupFinished(OooO0O0_2.OooO0Oo);
            return;
        }

        if (connectionState == 3) {
            zzb.zzl("BillingClient", "Client was already closed and can't be reused. Please create another instance.");

            @Nullable
            zzgh billingEvent = BillingLogs.createLoggingPayload(38, 6, OooO0O0_2.OooO0oo);
            ((BillingEventLogger) billingLogger).logBillingEvent(billingEvent);
            billingSetupListener.onBillingSetupFinished(OooO0O0_2.OooO0oo);
            return;
        }
        // The state is set before binding, so a call that arrives meanwhile takes the state-1
        // branch above.
        connectionState = 1;

        zzb.zzk("BillingClient", "Starting in-app billing setup.");
        serviceConnection = new BillingServiceConnection(this, billingSetupListener);

        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");

        // Only services in the com.android.vending package that handle the bind action are
        // considered, and the first match is used.
        final List list = applicationContext.getPackageManager().queryIntentServices(intent, 0);
        // Failure codes are traced as follows: no matching service gives 41, a match from another
        // package or without a class name gives 40, a refused bind gives 39, and a match whose
        // serviceInfo is null keeps the initial 1.
        int responseCode = 1;

        if (list != null && !list.isEmpty()) {
            final ResolveInfo resolveInfo = (ResolveInfo) list.get(0);
            final ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            if (serviceInfo != null) {
                final String packageName = serviceInfo.packageName;
                final String className = serviceInfo.name;

                if ("com.android.vending".equals(packageName) && className != null) {
                    final ComponentName component = new ComponentName(packageName, className);
                    final Intent serviceIntent = new Intent(intent);
                    serviceIntent.setComponent(component);
                    serviceIntent.putExtra("playBillingLibraryVersion", billingLibraryVersion);

                    // On a successful bind the method returns with the state still 1 and does not
                    // call the listener here; the listener was handed to serviceConnection above.
                    if (applicationContext.bindService(serviceIntent, serviceConnection, 1)) {
                        zzb.zzk("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    zzb.zzl("BillingClient", "Connection to Billing service is blocked.");
                    responseCode = 39;
                } else {
                    zzb.zzl("BillingClient", "The device doesn't have valid Play Store.");
                    responseCode = 40;
                }
            }
        } else {
            responseCode = 41;
        }

        // Every failure path resets the state to 0, so startConnection can be called again; it
        // then logs the code with OooO0OO and reports OooO0OO to the listener.
        connectionState = 0;
        zzb.zzk("BillingClient", "Billing service unavailable on device.");

        final BillingLogger logger = billingLogger;
        final OooO00o_2 payloadResult = OooO0O0_2.OooO0OO;

        @Nullable
        final zzgh event = BillingLogs.createLoggingPayload(responseCode, 6, payloadResult);

        ((BillingEventLogger) logger).logBillingEvent(event);
        billingSetupListener.onBillingSetupFinished(payloadResult);
    }

    public final boolean isReady() {
        return connectionState == 2 && billingService != null && serviceConnection != null;
    }

    /**
     * A thread without a Looper gets the main-thread handler; any other thread gets a new handler
     * on its own Looper, so timeout tasks run back on the caller.
     */
    public final Handler getCurrentHandler() {
        return Looper.myLooper() == null ? mainHandler : new Handler(Looper.myLooper());
    }

    @Nullable
    public final Future executeAsync(Callable callable, @Nullable Runnable onTimeoutRunnable, Handler handler) {
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(zzb.zza_2, new BillingThreadFactory());
        }

        Future submit;
        try {
            submit = executorService.submit(callable);
        } catch (Exception exception) {
            zzb.zzm("BillingClient", "Async task throws exception!", exception);
            return null;
        }

        // The timeout fires after 30000 * 0.95 = 28500 ms; if the task is still unfinished then,
        // FutureTimeoutTask cancels it and runs onTimeoutRunnable.
        handler.postDelayed(new FutureTimeoutTask(submit, onTimeoutRunnable), (long) (30000L * 0.95));
        return submit;
    }
}

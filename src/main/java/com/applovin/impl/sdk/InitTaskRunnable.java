/*
 * Runnable that runs one of several start-up tasks by int tag. Tags 0, 1 and the default delegate
 * to a static method, while tag 2 performs transport setup inline. For tag 2 the target's fields
 * are filled in a fixed order: context and package name, config reader, rate limiter, app state
 * tracker, log-source transport, then application info. Only after its initialized flag is set are
 * the queued pending events drained, each wrapped as a separate task on the manager's executor.
 */
package com.applovin.impl.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.v1.AndroidApplicationInfo;
import com.google.firebase.perf.v1.ApplicationInfo;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import providers.LazyProvider;

import flags.BuildFlags;

import config.LogSourceConfig;
import config.ConfigReader;

import appstate.AppStateTracker;

import transport.EventTransportManager;

public final class InitTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public InitTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                k.OooO0o0((k) target);
                return;
            case 1:
                com.applovin.impl.sdk.network.b.OooO0OO((com.applovin.impl.sdk.network.b) target);
                return;
            case 2:
                // Completes transport setup, then hands every event queued before setup to the executor.
                EventTransportManager task = (EventTransportManager) target;
                core.AppInstance provider = task.app;
                // State is checked before the application context is read, and that context also
                // supplies the package name used in the Android app info.
                provider.checkState();
                task.packageName = (task.appContext = provider.applicationContext).getPackageName();
                task.configReader = ConfigReader.getInstance();
                Context context = task.appContext;
                TimeUnit unit = TimeUnit.MINUTES;
                // This passes 100 tokens per 1 minute as the limiter's timing.
                Rate timing = new Rate(100L, 1L, unit);
                task.rateLimiter = new transport.EventRateLimiter(context, timing);
                task.appStateTracker = AppStateTracker.getInstance();
                Object value = transport.LogSourceTransport.sharedValue;
                LazyProvider<delivery.EventTransportFactory> sink = task.transportFactoryProvider;
                ConfigReader manager = task.configReader;
                LogSourceConfig cachedInstance = LogSourceConfig.instance;
                LogSourceConfig instance;
                // The shared LogSourceConfig is created lazily under the class lock, so concurrent
                // callers get one instance and the check and the create cannot interleave.
                synchronized (LogSourceConfig.class) {
                    if (LogSourceConfig.instance == null) {
                        LogSourceConfig.instance = new LogSourceConfig();
                    }
                    instance = LogSourceConfig.instance;
                }
                // Log source: forced default, else the remote value (cached on the device), else the cached value, else the default.
                String logSourceName;
                // When this flag is set, neither remote config nor the device cache is read or
                // written.
                if (BuildFlags.enforceDefaultLogSource) {
                    logSourceName = "FIREPERF";
                } else {
                    // The value is -1 when the remote key is absent, and that takes the
                    // cached-value branch unless the map contains a -1 key.
                    long longValue = manager.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                    Map<Long, String> map = LogSourceConfig.logSourceNames;
                    com.google.firebase.perf.util.Optional<String> option;
                    if (map.containsKey(longValue)) {
                        logSourceName = map.get(longValue);
                        if (logSourceName != null) {
                            // A known code with a non-null name is written to the device cache
                            // under the LogSourceName key before it is used.
                            manager.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSourceName);
                        } else {
                            // A mapped but null name falls back the same way as an unknown code:
                            // the cached string if available, else the default.
                            option = manager.getCachedString(instance);
                            logSourceName = option.isAvailable() ? option.get() : "FIREPERF";
                        }
                    } else {
                        option = manager.getCachedString(instance);
                        logSourceName = option.isAvailable() ? option.get() : "FIREPERF";
                    }
                }
                // The transport receives the lazy factory provider, not a built factory.
                task.eventTransport = new transport.LogSourceTransport(sink, logSourceName);
                AppStateTracker dispatcher = task.appStateTracker;
                EventTransportManager listener = EventTransportManager.instance;
                // The static instance is registered through a WeakReference, so the tracker alone
                // does not keep it reachable.
                dispatcher.registerForAppState(new WeakReference<>(listener));
                ApplicationInfo.Builder appBuilder = ApplicationInfo.newBuilder();
                task.applicationInfoBuilder = appBuilder;
                core.AppInstance provider2 = task.app;
                // State is checked again before the app options are read for the Google app id.
                provider2.checkState();
                appBuilder.setGoogleAppId(provider2.options.applicationId);
                AndroidApplicationInfo.Builder androidBuilder = AndroidApplicationInfo.newBuilder();
                androidBuilder.setPackageName(task.packageName);
                androidBuilder.setSdkVersion(com.google.firebase.perf.BuildConfig.FIREPERF_VERSION_NAME);
                Context packageContext = task.appContext;
                String versionName;
                try {
                    // Flag 0 asks for no extra package data. A null versionName and a missing
                    // package both become "", so the builder is never given null.
                    versionName = packageContext.getPackageManager().getPackageInfo(packageContext.getPackageName(), 0).versionName;
                    if (versionName == null) {
                        versionName = "";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    versionName = "";
                }
                androidBuilder.setVersionName(versionName);
                appBuilder.setAndroidAppInfo(androidBuilder);
                // The flag is set before the queue is drained, so it is already true while earlier
                // events are still being handed off.
                task.initialized.set(true);
                // The loop ends only when the queue is seen empty. Another thread may take the
                // last item between isEmpty and poll, so a null result is skipped.
                while (true) {
                    ConcurrentLinkedQueue<transport.PendingEvent> queue = task.pendingEvents;
                    if (queue.isEmpty()) {
                        return;
                    }
                    transport.PendingEvent item = queue.poll();
                    if (item != null) {
                        // Each event becomes its own tag-6 task on the manager's executor and is
                        // dispatched there instead of being processed on this thread.
                        task.executor.execute(new OooOO0_2(6, task, item));
                    }
                }
            default:
                // Any tag other than 0, 1 or 2 treats the target as a LoadOperationState.
                LoadModuleDecoratorTimeout.OooO00o((LoadOperationState) target);
                return;
        }
    }
}

/*
 * Holds the state of the performance-event sender in one process-wide instance. It keeps mutable
 * references to the app, context, config reader, rate limiter, app-state tracker and transport. It
 * also keeps a once-only initialized flag, a thread-safe queue for events logged before
 * initialization, and a single-thread executor.
 */
package transport;

import android.content.Context;

import com.google.firebase.perf.v1.ApplicationInfo;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import appstate.AppStateTracker;
import config.ConfigReader;
import core.AppInstance;
import delivery.EventTransportFactory;
import providers.LazyProvider;

/**
 * Sends performance events once it is initialized; events logged before wait in pendingEvents.
 */
public final class EventTransportManager {
    /**
     * Created eagerly when the class loads; the reference fields stay null until something outside
     * sets them.
     */
    public static final EventTransportManager instance = new EventTransportManager();

    public AppInstance app;
    public Context appContext;
    public String packageName;
    public ConfigReader configReader;
    public EventRateLimiter rateLimiter;
    public AppStateTracker appStateTracker;
    public LazyProvider<EventTransportFactory> transportFactoryProvider;
    public LogSourceTransport eventTransport;
    public ApplicationInfo.Builder applicationInfoBuilder;
    /**
     * An AtomicBoolean lets exactly one caller win compareAndSet when several threads race to
     * initialize.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final ConcurrentLinkedQueue<PendingEvent> pendingEvents = new ConcurrentLinkedQueue<>();
    /**
     * One worker thread, so tasks submitted here run one at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}

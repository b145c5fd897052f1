/*
 * Groups the event uploader's dependencies: the two clocks, the client metrics source, the service
 * registry and its config. The constructor sets them once into public final fields.
 */
package app.metrics;

import clients.ClientMetricsSource;
import registry.ServiceConfig;
import registry.ServiceRegistry;
import sources.CachedSource;

/**
 * The event uploader's parts: both clocks, the metrics source, the backends and its settings.
 */
public final class MetricsSnapshot {
    /**
     * wallClock and monotonicClock have the same type, so swapping the first two constructor
     * arguments still compiles.
     */
    public final CachedSource wallClock;
    public final CachedSource monotonicClock;
    public final ClientMetricsSource clientMetrics;
    public final ServiceRegistry registry;
    public final ServiceConfig config;

    public MetricsSnapshot(CachedSource wallClock, CachedSource monotonicClock,
            ClientMetricsSource clientMetrics, ServiceRegistry registry, ServiceConfig config) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.clientMetrics = clientMetrics;
        this.registry = registry;
        this.config = config;
    }
}

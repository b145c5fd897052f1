package app.metrics;

import app.inject.MetricsProvisioner;

/**
 * Holds the provider of the event store; closing it closes the store.
 */
public class PersistentMetricsStore extends ResourceHolder {
    public final MetricsProvisioner<?> storeProvider;

    public PersistentMetricsStore(MetricsProvisioner<?> storeProvider) {
        this.storeProvider = storeProvider;
    }
}

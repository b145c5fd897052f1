/*
 * Immutable limits of the event store: a storage cap in bytes, a load batch size and a clean-up
 * age in milliseconds. MetricsCounter extends it to supply defaults.
 */
package transport.storage;

/**
 * Limits of the event store.
 */
public class StoreConfig {
    public final long maxStorageBytes;
    public final int loadBatchSize;
    public final long eventCleanUpAgeMs;

    public StoreConfig(long maxStorageBytes, int loadBatchSize, long eventCleanUpAgeMs) {
        this.maxStorageBytes = maxStorageBytes;
        this.loadBatchSize = loadBatchSize;
        this.eventCleanUpAgeMs = eventCleanUpAgeMs;
    }
}

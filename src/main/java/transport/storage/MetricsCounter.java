package transport.storage;

/**
 * The event store's limits; DEFAULT allows 10 MB, batches of 200 and keeps events 7 days.
 */
public final class MetricsCounter extends StoreConfig {
    public static final MetricsCounter DEFAULT =
            new MetricsCounter(10L * 1024 * 1024, 200, 7L * 24 * 60 * 60 * 1000);

    public MetricsCounter(long maxStorageBytes, int loadBatchSize, long eventCleanUpAgeMs) {
        super(maxStorageBytes, loadBatchSize, eventCleanUpAgeMs);
    }
}

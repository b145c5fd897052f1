package metrics;

/**
 * Bytes the event store uses and the most it may use.
 */
public final class StorageMetricsData {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageMetricsData(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}

package metrics;

/**
 * The storage part of a metrics snapshot.
 */
public final class StorageMetrics {
    public final StorageMetricsData data;

    public StorageMetrics(StorageMetricsData data) {
        this.data = data;
    }
}

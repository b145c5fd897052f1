/*
 * Serializes storage metrics by writing the data field of a StorageMetrics value under a key built
 * once at class load. That key carries an unmodifiable copy of a one-entry map from
 * MetricsTypeToken to a ComponentProvider built with 1.
 */
package app.metrics;

import java.io.IOException;
import java.util.HashMap;

import metadata.ComponentProvider;
import metadata.MetricsTypeToken;

import metrics.StorageMetrics;

public final class StorageMetricsCodec implements serialization.MetricsSerializer {

    public static final StorageMetricsCodec INSTANCE;
    public static final serialization.MetricsKey STORAGE_METRICS;

    static {
        INSTANCE = new StorageMetricsCodec();

        HashMap serializers = app.ads.AppUtils.mapOf(
            MetricsTypeToken.class, new ComponentProvider(1));

        STORAGE_METRICS =
            new serialization.MetricsKey("storageMetrics", app.ads.LogUtils.unmodifiableCopy(serializers));
    }

    @Override
    public final void write(Object value, Object writer) throws IOException {
        StorageMetrics storageMetrics = (StorageMetrics) value;
        serialization.MetricsWriter metricsWriter = (serialization.MetricsWriter) writer;

        // Only the data field reaches the writer, never the StorageMetrics wrapper itself.
        metrics.StorageMetricsData data = storageMetrics.data;
        metricsWriter.add(STORAGE_METRICS, data);
    }
}

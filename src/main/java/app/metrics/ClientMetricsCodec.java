/*
 * Serializes a client metrics value by casting it to ClientMetricsData and adding its client
 * metrics to the writer under one shared key.
 */
package app.metrics;

import java.io.IOException;

public final class ClientMetricsCodec implements serialization.MetricsSerializer {

    public static final ClientMetricsCodec INSTANCE;
    public static final serialization.MetricsKey CLIENT_METRICS;

    static {
        INSTANCE = new ClientMetricsCodec();
        CLIENT_METRICS = serialization.MetricsKey.of("clientMetrics");
    }

    @Override
    public final void write(Object value, Object writer) throws IOException {
        // A value that is not a ClientMetricsData throws ClassCastException before anything is
        // written.
        ClientMetricsData client = (ClientMetricsData) value;
        ((serialization.MetricsWriter) writer).add(CLIENT_METRICS, client.getClientMetrics());
    }
}

package app.metrics;

/**
 * A wrapper of the client metrics that the codec writes.
 */
public final class ClientMetricsData {
    private final Object clientMetrics;

    public ClientMetricsData(Object clientMetrics) {
        this.clientMetrics = clientMetrics;
    }

    public Object getClientMetrics() {
        return clientMetrics;
    }
}

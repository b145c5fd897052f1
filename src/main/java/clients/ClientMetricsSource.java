package clients;

/**
 * Where the client metrics are read from (the event store).
 */
public final class ClientMetricsSource {
    public final Object store;

    public ClientMetricsSource(Object store) {
        this.store = store;
    }
}

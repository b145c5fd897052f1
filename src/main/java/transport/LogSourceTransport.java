package transport;

import delivery.EventTransportFactory;
import providers.LazyProvider;

/**
 * Sends performance events to a log source through the transport that the factory makes.
 */
public final class LogSourceTransport {
    public static Object sharedValue;

    public final LazyProvider<EventTransportFactory> factoryProvider;
    public final String logSourceName;

    public LogSourceTransport(LazyProvider<EventTransportFactory> factoryProvider, String logSourceName) {
        this.factoryProvider = factoryProvider;
        this.logSourceName = logSourceName;
    }
}

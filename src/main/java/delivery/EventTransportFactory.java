package delivery;

/**
 * Makes the transport that performance events are sent through, for a log source.
 */
public interface EventTransportFactory {
    Object getTransport(String logSourceName);
}

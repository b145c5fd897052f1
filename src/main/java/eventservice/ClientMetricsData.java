package eventservice;

/**
 * The type a non-main process registers with Hermes's type center when it connects to the main
 * process's event service (StreamApplication.init()). It carries no data of its own.
 */
public final class ClientMetricsData {
}

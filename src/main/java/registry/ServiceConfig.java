package registry;

/**
 * Settings of the event uploader.
 */
public final class ServiceConfig {
    public final long uploadIntervalMs;

    public ServiceConfig(long uploadIntervalMs) {
        this.uploadIntervalMs = uploadIntervalMs;
    }
}

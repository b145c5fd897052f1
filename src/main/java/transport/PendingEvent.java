package transport;

/**
 * A performance event waiting until the transport is ready.
 */
public final class PendingEvent {
    public final Object event;

    public PendingEvent(Object event) {
        this.event = event;
    }
}

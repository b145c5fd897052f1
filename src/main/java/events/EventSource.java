package events;

/**
 * A source of events; each Listener is told of an event with a(event).
 */
public final class EventSource {
    private EventSource() {
    }

    public interface Listener {
        void a(Object event);
    }
}

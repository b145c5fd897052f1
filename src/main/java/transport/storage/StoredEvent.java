package transport.storage;

/**
 * An event stored for a delivery context, with its row id.
 */
public final class StoredEvent {
    public final long id;

    public StoredEvent(long id) {
        this.id = id;
    }
}

package app.metrics;

/**
 * The encoding name of a stored event's payload (for example "proto").
 */
public final class EventRecord {
    public final String name;

    public EventRecord(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "EventRecord{name=\"" + name + "\"}";
    }
}

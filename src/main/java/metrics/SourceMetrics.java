/*
 * Pairs a log source name with its list of dropped-event entries, each holding a count and the
 * reason those events were dropped.
 */
package metrics;

import java.util.List;

/**
 * The dropped-event counts of one log source.
 */
public final class SourceMetrics {
    public static final int DEFAULT_VALUE = 0;

    public final String logSource;
    public final List<EventConstants> droppedEvents;

    public SourceMetrics(String logSource, List<EventConstants> droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }
}

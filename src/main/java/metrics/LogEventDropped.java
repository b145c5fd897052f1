package metrics;

/**
 * The time window that a metrics snapshot covers: from the last metrics upload to now, in ms.
 */
public final class LogEventDropped {
    public final long startMs;
    public final long endMs;

    public LogEventDropped(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}

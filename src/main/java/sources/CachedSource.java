package sources;

import transport.storage.EventStore2;

/**
 * A clock: the wall clock or the monotonic clock.
 */
public final class CachedSource implements EventStore2.Clock {
    private final boolean monotonic;

    public CachedSource(boolean monotonic) {
        this.monotonic = monotonic;
    }

    @Override
    public long getTime() {
        return monotonic ? android.os.SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}

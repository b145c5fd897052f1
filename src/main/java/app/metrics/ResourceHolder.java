package app.metrics;

import java.io.Closeable;
import java.io.IOException;

/**
 * close() casts this to PersistentMetricsStore, so other subclasses throw ClassCastException.
 */
public abstract class ResourceHolder implements Closeable {

    // Closing delegates to the store supplied by the concrete subclass.
    @Override
    public final void close() throws IOException {
        ((transport.storage.EventStore) ((PersistentMetricsStore) this).storeProvider.get()).close();
    }
}

/*
 * Closeable persistence contract for events grouped by delivery context. Each context can be
 * checked for events, have its events loaded, and have its next call time read or written. The
 * store also gives a total count, lists all contexts, and marks batches failed or sent.
 */
package transport.storage;

import androidx.annotation.Nullable;

import java.io.Closeable;

import app.metrics.DeliveryContext;
import app.metrics.EventRecord;

public interface EventStore extends Closeable {

    boolean hasEvents(DeliveryContext context);

    Iterable<PersistedEvent> loadEvents(DeliveryContext context);

    int getEventCount();

    long getNextCallTime(DeliveryContext context);

    void setNextCallTime(long logEventDropped, app.metrics.DeliveryContext context);

    Iterable<DeliveryContext> getTransportContexts();

    @Nullable
    StoredEvent loadBatch(DeliveryContext context, EventRecord data);

    void markEventsFailed(Iterable<PersistedEvent> events);

    void markEventsSent(Iterable<PersistedEvent> events);
}

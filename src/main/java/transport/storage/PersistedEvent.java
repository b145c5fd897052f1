/*
 * AutoValue-generated immutable value pairing an event payload with its millisecond time and its
 * delivery context.
 */
package transport.storage;

import com.google.auto.value.AutoValue;

import app.metrics.DeliveryContext;
import app.metrics.EventRecord;

@AutoValue
public abstract class PersistedEvent {

    public abstract EventRecord getPayload();

    public abstract long getEventMillis();

    public abstract DeliveryContext getTransportContext();
}

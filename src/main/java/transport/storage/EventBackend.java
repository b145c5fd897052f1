/*
 * Contract to flush, record a long with a dropped-event reason and a string, and return a health
 * report.
 */
package transport.storage;

import health.DroppedEvent;
import health.HealthReport;

public interface EventBackend {
    void flush();

    void logEvent(long schedulerWaitTime, DroppedEvent.Reason priority, String telemetryURL);

    HealthReport getEncoder();
}

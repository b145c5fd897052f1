package metrics;

import java.util.ArrayList;
import java.util.List;

/**
 * The client metrics of the event store: the time window, dropped counts per source, storage use
 * and the app's metadata.
 */
public final class MetricsSnapshot {
    public final LogEventDropped window;
    public final List<SourceMetrics> sourceMetrics;
    public final StorageMetrics storageMetrics;
    public final Object metadata;

    public MetricsSnapshot(LogEventDropped window, List<SourceMetrics> sourceMetrics,
            StorageMetrics storageMetrics, Object metadata) {
        this.window = window;
        this.sourceMetrics = sourceMetrics;
        this.storageMetrics = storageMetrics;
        this.metadata = metadata;
    }

    public static final class Builder {
        public LogEventDropped logEventDropped;
        public List<SourceMetrics> sourceMetrics = new ArrayList<>();
        public StorageMetrics storageMetrics;
        public Object metadata;
    }
}

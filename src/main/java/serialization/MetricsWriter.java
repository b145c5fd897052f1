package serialization;

import java.io.IOException;

/**
 * Takes the fields of a metrics value.
 */
public interface MetricsWriter {
    MetricsWriter add(MetricsKey key, Object value) throws IOException;
}

package serialization;

import java.io.IOException;

/**
 * Writes one kind of metrics value with a MetricsWriter.
 */
public interface MetricsSerializer {
    void write(Object value, Object writer) throws IOException;
}

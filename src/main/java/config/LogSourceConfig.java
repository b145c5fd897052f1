package config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The log source setting: its cache key, and the log source names by remote value.
 */
public final class LogSourceConfig {
    public static LogSourceConfig instance;
    public static final Map<Long, String> logSourceNames;

    static {
        HashMap<Long, String> names = new HashMap<>();
        names.put(461L, "FIREPERF_AUTOPUSH");
        names.put(462L, "FIREPERF");
        names.put(675L, "FIREPERF_INTERNAL_LOW");
        names.put(676L, "FIREPERF_INTERNAL_HIGH");
        logSourceNames = Collections.unmodifiableMap(names);
    }

    public String getDeviceCacheKey() {
        return "com.google.firebase.perf.LogSourceName";
    }
}

package refresh;

/**
 * Settings of the content that a SmartRefreshLayout wraps; the list screens switch it on.
 */
public final class RefreshHelper {
    public final Config config = new Config();

    public static final class Config {
        public boolean enabled;
    }
}

package app.pool;

/** Default size of the HTTP connection pool (idle connections kept). */
public final class PoolDefaults {
    public static final int DEFAULT = 5;

    private PoolDefaults() {
    }
}

package okhttp3.internal.connection;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

/**
 * An OkHttp connection pool keeping maxIdleConnections idle connections for five units of
 * timeUnit (renamed holder).
 */
public final class OooOOOO_2 {
    public final ConnectionPool pool;

    public OooOOOO_2(int maxIdleConnections, TimeUnit timeUnit) {
        pool = new ConnectionPool(maxIdleConnections, 5, timeUnit);
    }
}

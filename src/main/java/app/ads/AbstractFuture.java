package app.ads;

/**
 * A future completed through set/setException (SettableFuture's base): Guava's AbstractFuture, which
 * the served guava holds.
 */
public abstract class AbstractFuture<V> extends com.google.common.util.concurrent.AbstractFuture<V> {
}

package providers;

/**
 * Supplies a value made on first use.
 */
public interface LazyProvider<T> {
    T get();
}

package androidx.lifecycle;

/**
 * Lifecycle observer of the base screens and view models (renamed piece: the base classes add and
 * remove their view models with Lifecycle.addObserver/removeObserver). clearViewCache drops a
 * screen's cached views; it does nothing by default.
 */
public interface Oooo0_2 extends LifecycleObserver {
    default void clearViewCache() {
    }
}

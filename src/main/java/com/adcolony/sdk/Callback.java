package com.adcolony.sdk;

/**
 * Interface common for generic callback implementations.
 *
 * @param <T> is the type of object on which the action is performed
 */
public interface Callback<T> {

    /**
     * Receives the object the action was performed on.
     */
    void onResult(final T object);
}

package com.dorvalor.plugin.core.http;

/**
 * Told when a request starts, succeeds with its parsed response, or fails.
 */
public interface RequestListener {
    void onStart();

    void onSuccess(Object response);

    void onFail();
}

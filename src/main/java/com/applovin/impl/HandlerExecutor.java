/*
 * Adapts an Android Handler to Executor, so each executed task is posted to that Handler's Looper
 * queue.
 */
package com.applovin.impl;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}

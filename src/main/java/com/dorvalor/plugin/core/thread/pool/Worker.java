package com.dorvalor.plugin.core.thread.pool;

/**
 * A unit of work for the plugin's thread pool; running it calls execute().
 */
public abstract class Worker implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}

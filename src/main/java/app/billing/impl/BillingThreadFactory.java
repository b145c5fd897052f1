/*
 * Creates the billing client's worker threads, naming them PlayBillingLibrary-1,
 * PlayBillingLibrary-2 and so on.
 */
package app.billing.impl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the billing client's worker threads.
 */
public final class BillingThreadFactory implements ThreadFactory {
    /**
     * Starts at 1 and is atomic, so threads created concurrently never share a number.
     */
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "PlayBillingLibrary-" + count.getAndIncrement());
        // Daemon threads don't keep the process alive on their own.
        thread.setDaemon(true);
        return thread;
    }
}

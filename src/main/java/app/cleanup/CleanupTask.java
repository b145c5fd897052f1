/*
 * Starts the cleanup manager when its shared started flag is still false, setting the flag first;
 * it is skipped when the crash guard disables the manager, and any throwable goes to the crash
 * guard.
 */
package app.cleanup;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CleanupTask implements Runnable {

    @Override
    public final void run() {
        Class<CleanupManager> cls = CleanupManager.class;
        if (!crashguard.FacebookLogger.isDisabled(cls)) {
            try {
                // Starts the manager only once
                AtomicBoolean tmp = CleanupManager.started;
                if (!tmp.get()) {
                    tmp.set(true);
                    CleanupManager.INSTANCE.start();
                }
            } catch (Throwable x) {
                crashguard.FacebookLogger.handleThrowable(cls, x);
            }
        }
    }
}

/*
 * Task bound to one oO0000o0. While its session config flag OooOO0 is set, it cancels the
 * controller's pending future and clears both that future and the holder's OooO0OO; otherwise it
 * does nothing.
 */
package com.adcolony.sdk;

public final class oO0000Oo implements Runnable {
    public final oO0000o0 OooO;

    public oO0000Oo(oO0000o0 holder) {
        this.OooO = holder;
    }

    // Cancels the shared pending future and forgets the holder's future
    @Override
    public final void run() {
        oO0000o0 scheduledExecutorManager = this.OooO;
        if (scheduledExecutorManager.OooO0Oo.OooOO0) {
            oo0oOO0_2 threadPoolController = o0000Ooo_2.OooO0Oo().OooOOOO();
            if (threadPoolController.OooO != null) {
                if (!threadPoolController.OooO.isCancelled()) {
                    // cancel(false) lets a task already running finish instead of interrupting it.
                    threadPoolController.OooO.cancel(false);
                }
                threadPoolController.OooO = null;
            }
            scheduledExecutorManager.OooO0OO = null;
        }
    }
}

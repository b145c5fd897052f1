/*
 * A Runnable posted with a delay to put a deadline on a Future: if the task is still running, it
 * cancels it and then runs an optional follow-up action.
 */
package app.billing.impl;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Future;

public final class FutureTimeoutTask implements Runnable {
    public final Future future;
    public final Runnable timeoutAction;

    public FutureTimeoutTask(Future future, Runnable runnable) {
        this.future = future;
        timeoutAction = runnable;
    }

    @Override
    public final void run() {
        Future future = this.future;
        // A finished or already cancelled task is left alone, and the follow-up action is not run.
        if (future.isDone() || future.isCancelled()) {
            return;
        }

        // Cancel the task
        future.cancel(true);
        zzb.zzl("BillingClient", "Async task is taking too long, cancel it!");

        // Run any additional actions upon timeout of the task.
        Runnable runnable = timeoutAction;
        if (runnable != null) {
            runnable.run();
        }
    }
}

package inappreview;

import android.os.IBinder;

/**
 * When the review service dies, every waiting request fails.
 */
public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    private final ServiceBinder binder;

    public ServiceDeathRecipient(ServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void binderDied() {
        binder.logger.log("reportBinderDeath");
        binder.failPendingTasks();
    }
}

package inappreview;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs a review request on the service: binds to the service first when needed (the request then
 * waits for the connection), or runs it at once when connected. A failed bind fails every waiting
 * request.
 */
public final class ServiceConnectTask extends ServiceTask {
    private final ServiceBinder binder;
    private final ServiceTask request;

    public ServiceConnectTask(ServiceBinder binder, TaskCompletionSource source, ServiceTask request) {
        super(source);
        this.binder = binder;
        this.request = request;
    }

    @Override
    public void execute() {
        if (binder.service == null && !binder.isBound) {
            binder.logger.log("Initiate binding to the service.");
            binder.pendingRequests.add(request);
            binder.serviceConnection = new ServiceConnectionImpl(binder);
            binder.isBound = true;
            if (!binder.context.bindService(binder.serviceIntent, binder.serviceConnection, Context.BIND_AUTO_CREATE)) {
                binder.logger.log("Failed to bind to the service.");
                binder.isBound = false;
                for (Object waiting : binder.pendingRequests) {
                    TaskCompletionSource completer = ((ServiceTask) waiting).completer;
                    if (completer != null) {
                        completer.trySetException(new BindFailedException());
                    }
                }
                binder.pendingRequests.clear();
            }
        } else if (binder.isBound) {
            binder.logger.log("Waiting to bind to the service.");
            binder.pendingRequests.add(request);
        } else {
            request.run();
        }
    }
}

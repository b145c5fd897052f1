/*
 * Receives ServiceBinder's bind callbacks and does their work on the binder's handler. On connect,
 * it wraps the IBinder in a ReviewServiceProxy and links the binder's death recipient. It then
 * clears isBound and runs every request queued while binding. On disconnect, it posts an
 * UnlinkDeathTask instead.
 */
package inappreview;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * The connection to the Play Store's review service: once connected, the requests that waited
 * for it run; a lost service is unlinked.
 */
public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceBinder binder;

    public ServiceConnectionImpl(ServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onServiceConnected(ComponentName name, final IBinder service) {
        binder.logger.log("ServiceConnectionImpl.onServiceConnected(" + name + ")");
        // Posting keeps changes to the binder's fields on the handler's thread, in order with the
        // other tasks posted there.
        binder.getHandler().post(new ServiceTask() {
            @Override
            public void execute() {
                binder.service = new ReviewServiceProxy(service);
                try {
                    // A linkToDeath failure is only logged, and the proxy is still used.
                    service.linkToDeath(binder.deathRecipient, 0);
                } catch (RemoteException e) {
                    binder.logger.log("linkToDeath failed");
                }
                // With service set and isBound false, ServiceConnectTask runs new requests at once
                // instead of queuing them.
                binder.isBound = false;
                // The queue is copied and then cleared, so the loop runs a fixed snapshot and
                // anything added to the queue during a run stays queued.
                ArrayList<Runnable> requests = new ArrayList<>((ArrayList<Runnable>) binder.pendingRequests);
                binder.pendingRequests.clear();
                for (Runnable request : requests) {
                    request.run();
                }
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder.logger.log("ServiceConnectionImpl.onServiceDisconnected(" + name + ")");
        binder.getHandler().post(new UnlinkDeathTask(this));
    }
}

/*
 * Replacement for HermesEventBus (xiaofei.library:hermes-eventbus, not served): only what the
 * app's start code touches. In the main process the bus is the app's event service
 * (eventservice.MainEventService, over greenrobot EventBus.getDefault()); other processes connect
 * to the main process through HermesEventBus.Service.
 */
package xiaofei.library.hermeseventbus;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import eventservice.MainEventService;
import xiaofei.library.hermes.Hermes;

public final class HermesEventBus {
    private static final HermesEventBus DEFAULT = new HermesEventBus();

    public Context appContext;
    public boolean isMainProcess;
    /** The main process's event service (set in the main process). */
    public MainEventService eventBus;
    /** 0 not connected, 1 connecting, 2 connected (other processes). */
    public volatile int connectionState;

    public static HermesEventBus getDefault() {
        return DEFAULT;
    }

    /** Follows the connection of a non-main process to the main process's service. */
    public final class ServiceListener implements Hermes.HermesListener {
        @Override
        public void onHermesConnected(Class<?> service) {
            connectionState = 2;
        }

        @Override
        public void onHermesDisconnected(Class<?> service) {
            connectionState = 0;
        }
    }

    /** The service of the main process that other processes bind to reach the bus. */
    public static class Service extends android.app.Service {
        private final IBinder binder = new Binder();

        @Override
        public IBinder onBind(Intent intent) {
            return binder;
        }
    }
}

/*
 * Replacement for Hermes (xiaofei.library:hermes, the IPC layer under HermesEventBus; not served):
 * only what the app's start code touches. Classes registered in the type center are kept by name;
 * the channel keeps track of the event-bus services that other processes bind.
 */
package xiaofei.library.hermes;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public final class Hermes {
    /** The application context; set once by the app before any registration. */
    public static Context context;

    public static final TypeCenter typeCenter = new TypeCenter();

    public static final Channel channel = new Channel();

    private Hermes() {
    }

    /** Told when this process got or lost its connection to the main process's service. */
    public interface HermesListener {
        void onHermesConnected(Class<?> service);

        void onHermesDisconnected(Class<?> service);
    }

    /** Classes that may be reached from other processes, by name. */
    public static final class TypeCenter {
        private final Map<String, Class<?>> classes = new HashMap<>();

        public synchronized void register(Class<?> clazz) {
            classes.put(clazz.getName(), clazz);
        }
    }

    /** Connections from this process to services of the main process. */
    public static final class Channel {
        public HermesListener hermesListener;
        public final Map<Class<?>, Boolean> boundServices = new HashMap<>();
        public final Map<Class<?>, Boolean> bindingServices = new HashMap<>();
        public final Map<Class<?>, HermesServiceConnection> connections = new HashMap<>();

        /** Marks its service bound (or unbound) and tells the listener. */
        public final class HermesServiceConnection implements ServiceConnection {
            private Class<?> serviceClass() {
                synchronized (Channel.this) {
                    for (Map.Entry<Class<?>, HermesServiceConnection> e : connections.entrySet()) {
                        if (e.getValue() == this) {
                            return e.getKey();
                        }
                    }
                }
                return null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                Class<?> service = serviceClass();
                synchronized (Channel.this) {
                    boundServices.put(service, true);
                    bindingServices.put(service, false);
                }
                if (hermesListener != null) {
                    hermesListener.onHermesConnected(service);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Class<?> service = serviceClass();
                synchronized (Channel.this) {
                    boundServices.put(service, false);
                    bindingServices.put(service, false);
                }
                if (hermesListener != null) {
                    hermesListener.onHermesDisconnected(service);
                }
            }
        }
    }
}

package appstate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks whether the app is in the foreground and keeps the listeners registered for it.
 */
public final class AppStateTracker {
    private static AppStateTracker instance;

    public final List<WeakReference<?>> listeners = new ArrayList<>();

    public static synchronized AppStateTracker getInstance() {
        if (instance == null) {
            instance = new AppStateTracker();
        }
        return instance;
    }

    public void registerForAppState(WeakReference<?> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }
}

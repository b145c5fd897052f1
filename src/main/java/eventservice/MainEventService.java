package eventservice;

import org.greenrobot.eventbus.EventBus;

/**
 * The main process's event service behind HermesEventBus: the app's one event bus (greenrobot
 * EventBus.getDefault()). Registered with Hermes's type center so other processes can reach it.
 */
public final class MainEventService {
    private static volatile MainEventService instance;

    private final EventBus eventBus = EventBus.getDefault();

    private MainEventService() {
    }

    public static MainEventService getInstance() {
        if (instance == null) {
            synchronized (MainEventService.class) {
                if (instance == null) {
                    instance = new MainEventService();
                }
            }
        }
        return instance;
    }

    public EventBus getEventBus() {
        return eventBus;
    }
}

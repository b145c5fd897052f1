package o0OOOOO;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus under a renamed name: posts go to the one greenrobot EventBus, so the
 * subscribers registered there (HomeListFragment etc.) receive them.
 */
public final class OooO0O0_2 {
    private static final OooO0O0_2 INSTANCE = new OooO0O0_2();

    private OooO0O0_2() {}

    /** The shared bus. */
    public static OooO0O0_2 OooO0O0() {
        return INSTANCE;
    }

    /** Posts event to every subscriber. */
    public void OooO0o0(Object event) {
        EventBus.getDefault().post(event);
    }
}

package actions;

import app.ads2.AdUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the action that follows an interstitial, on the main thread. */
public final class ActionUtils {
    private ActionUtils() {}

    public static void runAction(Object owner, Function0<Unit> action) {
        AdUtils.runOnMainThread(owner, action);
    }
}

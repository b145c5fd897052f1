package com.flyjingfish.openimagelib;

/**
 * Renamed piece of OpenImage that no library has: the owner of a viewer animation, told when it
 * ends.
 */
public class OooOo_2 {
    public static int OoooO0O;

    /** What runs when the animation ends. */
    public Runnable endAction;

    public void OooOo0o() {
        if (endAction != null) {
            endAction.run();
        }
    }
}

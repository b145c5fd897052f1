// Stand-in for the Kochava tracker SDK (com.kochava.tracker:tracker, not served): the module base
// with the members the app calls. Not the Kochava code.
package com.kochava.tracker.modules.internal;

/**
 * A module holds its lock object and, once started, its controller. The stand-in is never
 * started, so getController() answers null.
 */
public abstract class Module {
    public final Object OooO00o = new Object();

    protected volatile Object controller;

    public Object getController() {
        return controller;
    }
}

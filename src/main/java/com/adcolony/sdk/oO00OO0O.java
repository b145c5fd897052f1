package com.adcolony.sdk;

import android.content.Context;
import android.widget.TextView;

/**
 * Renamed piece of the AdColony SDK's internals that no library has: a text view of an ad
 * container, changed by messages addressed to its id.
 */
public class oO00OO0O extends TextView {
    public final int OooO;
    public final o000O_2 OooOo0o;
    public int OooOO0;
    public int OooOO0O;
    public int OooOO0o;
    public int OooOOO0;
    public int OooOOO;
    public int OooOOOo;
    public String OooOOoo;
    public String OooOo00;
    public String OooOo0;

    public oO00OO0O(Context context, int viewId, o000O_2 container) {
        super(context);
        this.OooO = viewId;
        this.OooOo0o = container;
    }

    /** Whether the message is addressed to this view. */
    public boolean OooO0OO(o00O0OO_2 message) {
        o00O0_2 json = message.OooO0O0;
        return json.OooOOo("id") == OooO
                && json.OooOOo("container_id") == OooOo0o.OooOOo
                && json.OooOo0o("ad_session_id").equals(OooOo0o.OooOo00);
    }
}

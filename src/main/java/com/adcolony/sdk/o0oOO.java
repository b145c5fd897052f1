package com.adcolony.sdk;

public final class o0oOO implements o00OO0OO_2 {
    public final o0_2 OooO00o;

    public o0oOO(o0_2 hostadController) {
        this.OooO00o = hostadController;
    }

    // Posts the pending runnable at once if there is one, else the default runnable after the configured delay
    @Override
    public final void OooO00o(o00O0OO_2 message) {
        oO00OOOo clsDeferredTask = this.OooO00o.OooOOO0;
        if (o0000Ooo_2.OooO0o()) {
            if (!clsDeferredTask.OooO00o) {
                // The payload is stored before either runnable is posted, so whichever runs sees
                // it.
                clsDeferredTask.OooO0Oo = new oO00OOOo.OooO0O0_2(message.OooO0O0);
                if (clsDeferredTask.OooO0OO != null) {
                    oO00Oo0.OooOOo(clsDeferredTask.OooO0OO);
                    oO00Oo0.OooOOOO(clsDeferredTask.OooO0OO);
                    // Returning here keeps the default runnable from also being posted.
                    return;
                }
                oO00Oo0.OooOOo(clsDeferredTask.OooO0O0);
                oO00Oo0.OooO0oO(clsDeferredTask.OooO0O0, o0000Ooo_2.OooO0Oo().OoooOO0);
            }
        }
    }
}

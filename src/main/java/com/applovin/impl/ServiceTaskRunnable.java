/*
 * Runnable that hands its single target to a static method of the class chosen by its int tag.
 * Tags 0, 1 and 2 are explicit, and any other value goes to t9.
 */
package com.applovin.impl;

public final class ServiceTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ServiceTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                vm$b$a.OooO00o((vm$b$a) target);
                return;
            case 1:
                ig.OooO0o0((ig) target);
                return;
            case 2:
                s9.OooOO0o((s9) target);
                return;
            // Out-of-range tags such as -1 or 7 also land here, so the target must then be a t9.
            default:
                t9.OooOOo((t9) target);
                return;
        }
    }
}

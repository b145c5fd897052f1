/*
 * Animator listener that calls OooOo0o on its owner when an animation ends and ignores the other
 * animation events.
 */
package com.flyjingfish.openimagelib;

import android.animation.Animator;

public final class Oooo000_2 implements Animator.AnimatorListener {
    public final OooOo_2 OooO;

    public Oooo000_2(OooOo_2 owner, boolean flag) {
        this.OooO = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = OooOo_2.OoooO0O;
        this.OooO.OooOo0o();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}

/*
 * Animator listener that sets the given ExpandableTransformationBehavior's OooO0O0 field to null
 * once the animation ends; no other animation event is handled.
 */
package behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class BehaviorAnimationListener extends AnimatorListenerAdapter {

    public final ExpandableTransformationBehavior behavior;

    public BehaviorAnimationListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.behavior.OooO0O0 = null;

    }
}

/*
 * Turns AppBarLayout offset callbacks into three states: an offset of 0 means expanded, an
 * absolute offset reaching the total scroll range means collapsed, and anything between is idle.
 */
package com.google.android.orionstream.utils;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset inside the range reports nothing, while a first offset of
     * 0 reports EXPANDED.
     */
    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {

        if (i == 0) {

            if (state != State.EXPANDED) {

                onStateChanged(State.EXPANDED);

            }

            state = State.EXPANDED;

        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {

            if (state != State.COLLAPSED) {

                onStateChanged(State.COLLAPSED);

            }

            state = State.COLLAPSED;

        } else {

            if (state != State.IDLE) {

                onStateChanged(State.IDLE);

            }

            state = State.IDLE;

        }

    }

    /**
     * Called only when the state differs, and before the field is assigned, so state still holds
     * the old value during the call.
     */
    public abstract void onStateChanged(State newState);

}

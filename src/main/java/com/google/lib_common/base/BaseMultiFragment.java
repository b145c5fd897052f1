/*
 * Base fragment that runs a one-time lazy load when it first becomes visible to the user and
 * forwards navigation requests to its host. onAttach requires the host Context to implement
 * FragmentListener and keeps it. onCreate then resets the load flags and notifies that listener,
 * so attach must come before create. onLazyLoad2 fires once, from whichever of onViewCreated or
 * setUserVisibleHint first sees both a created view and a true visibility hint. The four animation
 * fields are -1, which MultiFragActivity treats as no custom animation.
 */
package com.google.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.orionstream.fragment.MyBaseFragment;

import java.util.Timer;

public abstract class BaseMultiFragment extends BaseLazyFragment {
    /**
     * Cancelled in onDestroy, after which it can schedule no more tasks.
     */
    public final Timer timer = new Timer();
    public final int enterAnim = -1;
    public final int exitAnim = -1;
    public final int popEnterAnim = -1;
    public final int popExitAnim = -1;
    public boolean visible;
    public View rootView;
    public boolean useRootView;
    public boolean pendingLoad;
    
    public FragmentListener listener;
    public boolean popOnBack;

    public final void requestBack() {
        listener.goBack();
    }

    public final void pushFragment(MyBaseFragment fragment) {
        listener.pushFragment(fragment);
    }

    public void onIndexChanged(int index) {

    }

    public void onLazyLoad2() {

    }

    public final void setPopOnBack(boolean popOnBack) {
        this.popOnBack = popOnBack;
        listener.onPopOnBackChanged();
    }

    @Override
    public final void onFragmentReady() {

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        } else {
            throw new RuntimeException(context.getClass() + " Must implement FragmentListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingLoad = true;
        visible = false;

        // rootView keeps the first view created. With useRootView true, that first view is what
        // reaches super.onViewCreated even when a later view is created.
        rootView = null;
        useRootView = true;
        listener.onFragmentCreated();
        setPopOnBack(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (pendingLoad) {
                    onLazyLoad2();
                    pendingLoad = false;
                }
                visible = true;
            }
        }
        super.onViewCreated(useRootView ? rootView : view, savedInstanceState);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onViewCreated has stored a view the hint is only recorded, and onViewCreated
        // checks it later.
        if (rootView == null) {
            return;
        }
        // pendingLoad is cleared after the first load, so toggling visibility again does not
        // reload.
        if (pendingLoad && isVisibleToUser) {
            onLazyLoad2();
            pendingLoad = false;
        }
        if (isVisibleToUser) {
            visible = true;
        } else if (visible) {
            visible = false;
        }
    }
}

/*
 * Activity that keeps its fragments in a stack inside R.id.main_host_fragment, adding each pushed
 * one on top and hiding, not removing, the one below. It is the FragmentListener that
 * BaseMultiFragment requires, so fragments push and go back through it. A back press pops the top
 * fragment when more than one is stacked and the top allows it. Otherwise a second press within
 * two seconds finishes the activity.
 */
package com.google.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cine.cloud.movie.free.taballa.R;
import com.google.android.orionstream.fragment.MyBaseFragment;


import java.util.Stack;

/**
 * Fragment Stack manager
 */
public abstract class MultiFragActivity extends BaseViewModelActivity implements FragmentListener {
    public Stack<BaseMultiFragment> fragmentStack;
    public long lastBackPressTime = 0;

    @Override
    public final void onFragmentCreated() {
    }

    @Override
    public final void pushFragment(MyBaseFragment fragment) {
        hideKeyboard();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ts = manager.beginTransaction();
        // Custom animations apply only when both values are set, and -1 in either skips them; they
        // are set before add so the add uses them.
        if (fragment.enterAnim != -1 && fragment.exitAnim != -1) {
            ts.setCustomAnimations(fragment.enterAnim, fragment.exitAnim);
        }

        onPreFragmentAdd();

        ts.add(R.id.main_host_fragment, fragment);

        if (!fragmentStack.isEmpty()) {
            Fragment last = fragmentStack.lastElement();
            // The hidden fragment's onPause is called directly, since hiding alone does not change
            // its lifecycle state.
            last.onPause();

            ts.hide(last);
        }

        // A fragment already on the stack is not pushed a second time.
        if (!fragmentStack.contains(fragment)) {
            fragmentStack.push(fragment);
        }
        // commitAllowingStateLoss permits the commit even after the activity's state has been
        // saved, though the change is then not kept in that saved state.
        ts.commitAllowingStateLoss();
    }

    @Override
    public final void onPopOnBackChanged() {
    }

    @Override
    public final void goBack() {
        onBackPressed();
    }

    public abstract void onPreFragmentAdd();

    public final void hideKeyboard() {
        if (getCurrentFocus() != null && getCurrentFocus() instanceof EditText) {
            InputMethodManager im = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public final void onBackPressed() {
        hideKeyboard();

        // 先调用 fragment 的回退，再执行自定义的逻辑
        boolean handled = fragmentStack.size() > 1 && fragmentStack.lastElement().popOnBack;
        if (handled) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ts = manager.beginTransaction();

            BaseMultiFragment lastFragment = fragmentStack.lastElement();
            lastFragment.onPause();
            // setCustomAnimations affects only operations added after it, so popExitAnim applies
            // to the remove and the later popEnterAnim call applies to the show.
            if (lastFragment.popExitAnim != -1) {
                ts.setCustomAnimations(0, lastFragment.popExitAnim);
            }
            ts.remove(fragmentStack.pop());

            BaseMultiFragment newTop = fragmentStack.lastElement();
            // onResume is called directly to mirror the onPause called when this fragment was
            // hidden.
            newTop.onResume();

            if (lastFragment.popEnterAnim != -1) {
                ts.setCustomAnimations(lastFragment.popEnterAnim, 0);
            }
            ts.show(newTop);

            ts.commitAllowingStateLoss();
        }

        if (!handled) {
            // lastBackPressTime starts at 0, so the first press always shows the toast. A second
            // press within 2000 ms, e.g. at 11500 after one at 10000, finishes instead.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, R.string.str_app_exit_toast, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                androidx.core.app.OooO0O0_2.OooO0O0_3.OooO00o(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stack is created before super.onCreate so it exists for any fragment callbacks
        // triggered during that call.
        fragmentStack = new Stack<>();
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}

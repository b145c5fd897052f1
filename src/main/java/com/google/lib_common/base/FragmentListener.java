/*
 * Callbacks a host activity supplies to BaseMultiFragment, which requires its Context to implement
 * them in onAttach.
 */
package com.google.lib_common.base;

import com.google.android.orionstream.fragment.MyBaseFragment;

public interface FragmentListener {
    void onFragmentCreated();

    void pushFragment(MyBaseFragment fragment);

    void onPopOnBackChanged();

    void goBack();
}

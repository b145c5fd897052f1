/*
 * A pager adapter that serves pages from a list of BaseMultiFragment instances, with the page
 * count equal to the list size.
 */
package com.google.android.orionstream.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.lib_common.base.BaseMultiFragment;

import java.util.ArrayList;
import java.util.List;

public final class MultiFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public final List<BaseMultiFragment> fragments;

    public MultiFragmentPagerAdapter(FragmentManager fm, ArrayList fragments) {
        super(fm);
        // The list is stored as given, so the adapter reflects later changes to it. A ViewPager
        // expects notifyDataSetChanged after any size change.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public final Fragment getItem(int index) {
        return this.fragments.get(index);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}

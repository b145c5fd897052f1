/*
 * A pager adapter over a list of fragments with a parallel list of page titles. The page count
 * comes from the fragment list alone, and titles are looked up by the same position. The destroy,
 * instantiate and primary-item overrides only call through to FragmentStatePagerAdapter.
 */
package com.google.android.orionstream.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TitledFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments;

    public final List<String> titles;

    public TitledFragmentPagerAdapter(FragmentManager fm, ArrayList fragments, ArrayList titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public final Fragment getItem(int index) {
        return (Fragment) this.fragments.get(index);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public final CharSequence getPageTitle(int position){
        // A null title list, or a position past its end, yields an empty title, so the title list
        // may be shorter than the fragment list: three fragments with two titles give a blank
        // third title.
        return this.titles == null || this.titles.size() <= position ? "" : this.titles.get(position);
    }
}

/*
 * Pager adapter that serves pages from the fragment list and optional title list given at
 * construction. The state-saving base class manages the fragment instances as pages leave and
 * return.
 */
package com.base.base.adpter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.base.BaseFragment;

import java.util.List;

/**
 * ViewPager 的适配器
 */
@Deprecated
public class FragmentAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    /**
     * May be null, in which case getPageTitle returns an empty title; when present, it needs at
     * least as many entries as there are fragments.
     */
    public List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, @Nullable List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Both branches return the same fragment object; the cast does not change what is
        // returned.
        if (fragments.get(position) instanceof BaseFragment) {
            return (BaseFragment) fragments.get(position);
        }
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) return "";
        return titles.get(position);
    }
}

/*
 * Supplies a ViewPager with a fixed array of fragments and their tab titles, matched by index. The
 * page count comes from the fragments array, so titles must have at least as many entries.
 */
package com.fenberen.smart.activator.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ActivatorEntrancePagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fm;
    private String[] titles;
    private Fragment[] fragments;

    public ActivatorEntrancePagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        // With this behavior only the visible page's fragment reaches the resumed state; the
        // others stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    /**
     * Returns the same array given to the constructor, which is the one getPageTitle reads.
     */
    public String[] getTitles() {
        return titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

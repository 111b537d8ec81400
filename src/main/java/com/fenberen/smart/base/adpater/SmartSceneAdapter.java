/*
 * Serves a fixed list of tab fragments, with one title per position. The titles array must be at
 * least as long as the fragment list, because the page count comes from the list alone and a
 * shorter array throws on a later title.
 */
package com.fenberen.smart.base.adpater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The scene screen's two tabs (tap-to-run scenes, automations): one fragment and one title each.
 */
public class SmartSceneAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final List<Fragment> fragments;

    public SmartSceneAdapter(@NonNull FragmentManager fm, String[] titles, List<Fragment> fragments) {
        // Only the tab on screen is resumed; the other tabs are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

package com.fenberen.smart.base.adpater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home tab's room pager: one RoomFragment a room, with its tab title. setData swaps
 * in the pages of a reloaded home; each page object is its own item, so the pager drops the pages
 * it no longer holds.
 */
public class RoomFragmentAdapter extends FragmentStateAdapter {

    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();

    public RoomFragmentAdapter(@NonNull Fragment fragment, List<String> titles, List<Fragment> fragments) {
        super(fragment);
        mTitles.addAll(titles);
        mFragments.addAll(fragments);
    }

    public void setData(List<String> titles, List<Fragment> fragments, HomeBean homeBean) {
        mTitles.clear();
        mTitles.addAll(titles);
        mFragments.clear();
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    public void recycle() {
        mTitles.clear();
        mFragments.clear();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : mFragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}

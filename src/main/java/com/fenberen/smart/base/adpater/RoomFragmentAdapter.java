package com.fenberen.smart.base.adpater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device list's room pages (all devices, each room, unassigned) for its ViewPager2. The pages
 * are new fragments each time the home is loaded, so each fragment gets an id of its own and a
 * reload replaces the pages instead of reusing the old ones.
 */
public class RoomFragmentAdapter extends FragmentStateAdapter {

    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private final Map<Fragment, Long> ids = new IdentityHashMap<>();
    private long nextId;

    public RoomFragmentAdapter(@NonNull Fragment fragment, List<String> titles, List<Fragment> fragments) {
        super(fragment);
        copy(titles, fragments);
    }

    /** The pages of the home just loaded. */
    public void setData(List<String> titles, List<Fragment> fragments, HomeBean home) {
        copy(titles, fragments);
        notifyDataSetChanged();
    }

    /** Drops the pages when the device list goes away. */
    public void recycle() {
        titles.clear();
        fragments.clear();
        ids.clear();
    }

    private void copy(List<String> newTitles, List<Fragment> newFragments) {
        titles.clear();
        fragments.clear();
        if (newTitles != null) titles.addAll(newTitles);
        if (newFragments != null) fragments.addAll(newFragments);
        ids.keySet().retainAll(fragments);
        for (Fragment f : fragments) {
            if (!ids.containsKey(f)) ids.put(f, nextId++);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ids.get(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment f : fragments) {
            if (ids.get(f) == itemId) return true;
        }
        return false;
    }
}

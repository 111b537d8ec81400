/*
 * Supplies prebuilt fragments to a ViewPager2 and gives each one a stable id taken from its
 * ROOM_ID argument. A ROOM_ID of 0 maps to the current home's id when a HomeBean is set, and a
 * fragment with no arguments uses its hash code. containsItem repeats the ROOM_ID mapping so that,
 * after setdata swaps in new lists, ViewPager2 can tell which existing fragment ids are still
 * present.
 */
package com.fenberen.smart.base.adpater;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class MyViewPageAdapter extends FragmentStateAdapter {
    private List<String> titleLists = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private HomeBean homeBean;
    private static final String TAG = "MyViewPageAdapter";

    public MyViewPageAdapter(@NonNull Fragment fragment, List<String> titleLists, List<Fragment> fragments) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        // The constructors copy the given lists, while setdata later adopts the caller's lists
        // directly.
        this.titleLists.addAll(titleLists);
        this.fragments.addAll(fragments);
    }

    public MyViewPageAdapter(@NonNull FragmentActivity fragmentActivity, List<String> titleLists, List<Fragment> fragments) {
        super(fragmentActivity);
        this.titleLists.addAll(titleLists);
        this.fragments.addAll(fragments);
    }

    public HomeBean getHomeBean() {
        return homeBean;
    }

    public void setHomeBean(HomeBean homeBean) {
        this.homeBean = homeBean;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance at that position instead of constructing a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setdata(List<String> titles, List<Fragment> fragments, HomeBean homeBean) {
        this.titleLists = titles;
        this.fragments = fragments;
        this.homeBean = homeBean;
        // Replaces the lists and the home, then lets ViewPager2 reconcile its pages through
        // getItemId and containsItem.
        notifyDataSetChanged();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < fragments.size(); i++) {
            Bundle bundle = fragments.get(i).getArguments();
            if (bundle != null) {
                // Bundle.getLong yields 0 when the key is absent, which the next check then maps
                // to the home id.
                long id = bundle.getLong("ROOM_ID");
                // Same id as getItemId: ROOM_ID 0 stands for the home when a HomeBean is set.
                if (id == 0 && homeBean != null) {
                    id = homeBean.getHomeId();
                }
                LogUtil.d(TAG, "containsItem() called with: itemId = [" + itemId + "]");
                if (id == itemId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public long getItemId(int position) {
        Bundle bundle = fragments.get(position).getArguments();
        if (bundle != null) {
            long id = bundle.getLong("ROOM_ID");
            // For example, with a home id of 42, a fragment whose ROOM_ID is 0 or missing gets
            // item id 42.
            if (id == 0) {
                if (homeBean != null) {
                    return homeBean.getHomeId();
                }
            }
            LogUtil.d(TAG, "getItemId() called with: id = [" + id + "]");
            return id;
        } else {
            // A fragment without arguments is identified by its hash code, so its id stays tied to
            // that instance.
            return fragments.get(position).hashCode();
        }
    }

}

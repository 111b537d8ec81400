/*
 * Feeds a ViewPager2 from a list of TabFragment entries, each giving both the page fragment and a
 * stable id.
 */
package com.fenberen.smart.base.activity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenberen.smart.repository.model.TabFragment

open class HomeFragmentAdapter(fragmentActivity: FragmentActivity, var tabFragments: List<TabFragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return tabFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return tabFragments[position].fragment
    }

    override fun getItemId(position: Int): Long {
        return tabFragments[position].id
    }

    /**
     * FragmentStateAdapter uses this with getItemId to decide whether a kept fragment still
     * belongs to the list, so ids must be unique per entry.
     */
    override fun containsItem(itemId: Long): Boolean {
        return tabFragments.any {
            it.id == itemId
        }
    }

}

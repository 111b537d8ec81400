/*
 * Feeds ViewPager2 pages from a caller-supplied fragment list, returning the instance at each
 * position; the page count equals the list size.
 */
package com.renviza.common.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(fragment: Fragment, var tabFragments: List<Fragment>) : FragmentStateAdapter(fragment) {


    override fun getItemCount(): Int {
        return tabFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return tabFragments[position]
    }

}

/*
 * Styles the tab_text TextView inside each tab's custom view as selection changes: bold when its
 * tab is selected, normal weight when unselected. Tabs without a custom view are skipped, and
 * reselection does nothing.
 */
package com.fenberen.smart.base

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.fenberen.smart.R

class SelectBoldTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            // Every custom tab view must contain a tab_text TextView, because the result is typed
            // as non-null.
            val tabText: TextView = it.findViewById(R.id.tab_text)
            tabText.setTextColor(Color.parseColor("#2C302E"))
            tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabText.isSelected = true
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            val tabText: TextView = it.findViewById(R.id.tab_text)
            tabText.setTextColor(Color.parseColor("#2C302E"))
            tabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabText.isSelected = false
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

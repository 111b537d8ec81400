/*
 * Opens the discount screen at a chosen page index. start clears the cached discount list and
 * reports the menu tap before launching. onCreate reads the index back from the intent, defaulting
 * to 0, and setUpFragment passes currentIndex to DiscountFragment through its argument bundle.
 */
package com.fenberen.smart.discount.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenberen.smart.discount.container.DiscountFragment
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.ContainerActivity
import kotlin.jvm.JvmStatic

class DiscountActivity : ContainerActivity() {

    /**
     * Page to show, which stays 0 unless the launching intent carries KEY_PAGE_INDEX.
     */
    var currentIndex = 0

    companion object {
        const val KEY_PAGE_INDEX = "key_page_index"

        @JvmStatic
        fun start(context: Context, pageIndex: Int = 0) {
            // Clearing before launch makes the screen start from an empty list instead of entries
            // cached earlier.
            RepositoryTool.getAdRepository().clearDiscountList()
            DataReportUtils.getInstance().report("menu_my_offer")
            val intent = Intent(
                context,
                DiscountActivity::class.java
            ).putExtra(KEY_PAGE_INDEX, pageIndex)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, which calls setUpFragment.
        currentIndex = intent.getIntExtra(KEY_PAGE_INDEX, 0)
        super.onCreate(savedInstanceState)
    }

    override fun setUpFragment(): Fragment {

        val fragment = DiscountFragment.newInstance()

        // The index is stored in the existing arguments bundle, or in a new one when newInstance
        // attached none.
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { putInt(KEY_PAGE_INDEX, currentIndex) }

        return fragment
    }
}

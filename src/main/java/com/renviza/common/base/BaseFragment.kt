/*
 * Fragment base that switches the host activity's navigation bar to light mode once the activity
 * is created.
 */
package com.renviza.common.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils

open class BaseFragment : Fragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BarUtils.setNavBarLightMode(requireActivity(), true)
    }
}

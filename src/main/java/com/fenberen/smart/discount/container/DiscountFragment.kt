/*
 * Hosts the discount screen: a toolbar whose back button finishes the activity, and a ViewPager2
 * of four DiscountListFragment pages, one per discount type, kept in step with a TabLayout by a
 * TabLayoutMediator. initParam reads the starting page from the arguments. initView builds the
 * parallel title and fragment lists, wires the adapter, mediator and page callback, and then jumps
 * to that page. Every page selection is forwarded to DiscountViewModel so that other parts of the
 * app can see which tab is showing.
 */
package com.fenberen.smart.discount.container

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenberen.smart.R
import com.fenberen.smart.base.SelectBoldTabListener
import com.fenberen.smart.databinding.FragmentDiscountBinding
import com.fenberen.smart.databinding.ViewTabLayoutItemLineSize2Binding
import com.fenberen.smart.discount.item.DiscountListFragment
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.PagerAdapter
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic

class DiscountFragment : BaseMVFragment<FragmentDiscountBinding, DiscountViewModel>() {

    /**
     * Tab titles; the entry at index i must match the fragment at index i in discountTypeFragments
     * and the DISCOUNT_TYPE_ constant whose value is i.
     */
    private val discountTypes: ArrayList<String> = ArrayList()
    private val discountTypeFragments: ArrayList<Fragment> = ArrayList()
    private var discountPagerAdapter: PagerAdapter? = null
    private var mediator: TabLayoutMediator? = null

    /**
     * Page shown first, read from the key_page_index argument; it stays 0 when the fragment has no
     * arguments, as with newInstance.
     */
    private var currentIndex = 0

    override fun initParam() {
        super.initParam()
        currentIndex = arguments?.getInt("key_page_index", 0) ?: 0
    }

    override fun initData() {
        super.initData()
        DataReportUtils.getInstance().report("page_my_offer")
    }

    override fun createViewModel(fragment: Fragment): DiscountViewModel {
        return ViewModelProvider(this)[DiscountViewModel::class.java]
    }

    override fun bindViewModel() {
        binding.discountViewModel = viewModel
    }

    override fun initView() {
        super.initView()
        binding.toolbar.backClick = { requireActivity().finish() }
        // Both lists are cleared before they are refilled, so a repeated initView does not add
        // duplicate tabs or pages.
        discountTypes.apply {
            clear()
            add(getString(R.string.discount_module_discount_type_all))
            add(getString(R.string.discount_module_discount_type_code))
            add(getString(R.string.discount_module_discount_type_product))
            add(getString(R.string.discount_module_discount_type_out_time))
        }
        discountTypeFragments.apply {
            clear()
            add(DiscountListFragment.newInstance(DISCOUNT_TYPE_ALL))
            add(DiscountListFragment.newInstance(DISCOUNT_TYPE_CODE))
            add(DiscountListFragment.newInstance(DISCOUNT_TYPE_PRODUCT))
            add(DiscountListFragment.newInstance(DISCOUNT_TYPE_OUT_TIME))
        }
        discountPagerAdapter = PagerAdapter(this, discountTypeFragments)
        binding.discountVpContainer.adapter = discountPagerAdapter
        // The adapter has to be set on the pager before attach, because TabLayoutMediator requires
        // it; the lambda runs once per page to build that tab's custom view.
        mediator =
            TabLayoutMediator(
                binding.tabsDiscountType,
                binding.discountVpContainer
            ) { tab, position ->
                val newTabBinding =
                    ViewTabLayoutItemLineSize2Binding.inflate(
                        LayoutInflater.from(
                            requireContext()
                        )
                    )
                newTabBinding.tabText.text = discountTypes[position]
                // Only tab 0 starts bold and selected; later style changes are left to
                // SelectBoldTabListener.
                if (position == 0) {
                    newTabBinding.tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    newTabBinding.tabText.isSelected = true
                }
                tab.customView = newTabBinding.root
            }
        mediator?.attach()
        binding.tabsDiscountType.addOnTabSelectedListener(SelectBoldTabListener())
        // Keeps one page on each side of the current one alive, so the neighbouring lists are not
        // rebuilt on every swipe.
        binding.discountVpContainer.offscreenPageLimit = 1

        // The callback is registered before setCurrentItem, so the jump to currentIndex also posts
        // a switch event.
        binding.discountVpContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.sendSwitchEvent(position)
            }
        })

        binding.discountVpContainer.setCurrentItem(currentIndex)

    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_discount
    }

    companion object {
        const val DISCOUNT_TYPE_ALL = 0
        const val DISCOUNT_TYPE_CODE = 1
        const val DISCOUNT_TYPE_PRODUCT = 2
        const val DISCOUNT_TYPE_OUT_TIME = 3

        @JvmStatic
        fun newInstance(): DiscountFragment {
            return DiscountFragment()
        }
    }
}

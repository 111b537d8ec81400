/*
 * Hosts two feedback pages, submit and conversation record, in a ViewPager2 linked to a TabLayout.
 * The starting page comes from the "key_page_index" argument. The current page is held in
 * FeedbackMainViewModel.currentPageIndex: a tab click sets the pager, a pager selection writes the
 * index and selects the matching tab, and the observer on currentPageIndex moves the pager,
 * including when the repository's targetIndex changes. The submit page receives this fragment's
 * view model instance.
 */
package com.fenberen.smart.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.fenberen.smart.R
import com.fenberen.smart.base.SelectBoldTabListener
import com.fenberen.smart.databinding.FragmentFeedbackMainBinding
import com.fenberen.smart.databinding.ViewTabLayoutItemBinding
import com.fenberen.smart.feedback.record.ConversationRecordFragment
import com.fenberen.smart.feedback.submit.SubmitFeedbackFragment
import com.renviza.common.base.BaseMVSimpleFragment
import com.renviza.common.base.PagerAdapter

open class FeedbackMainFragment : BaseMVSimpleFragment<FragmentFeedbackMainBinding, FeedbackMainViewModel>() {
    companion object {
        fun newInstance(): FeedbackMainFragment {
            return FeedbackMainFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFeedbackMainBinding {
        return FragmentFeedbackMainBinding.inflate(inflater, container, false)
    }

    var feedbackFragmentAdapter: PagerAdapter? = null
    /**
     * Page to open first; 0 (the submit page) unless the argument says otherwise.
     */
    private var index = 0

    /**
     * The order must match tabsText: position 0 is submit and 1 is the record list, because tabs
     * and pages are addressed by the same index.
     */
    private var tabsFragment: MutableList<Fragment>? = null

    override fun onDestroy() {
        super.onDestroy()
        // Drops the references to the page fragments once this fragment is destroyed.
        tabsFragment?.clear()
    }

    override fun createViewModel(fragment: Fragment): FeedbackMainViewModel {
        return ViewModelProvider(this).get(FeedbackMainViewModel::class.java)
    }

    override fun initParam() {
        super.initParam()
        // Missing arguments and a missing key both give 0.
        index = arguments?.getInt("key_page_index", 0) ?: 0
    }
    /**
     * tab显示的文字
     */
    private lateinit var tabsText: MutableList<String>
    override fun initView() {
        super.initView()
        binding.toolbar.setBackClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.gtabTabs.addOnTabSelectedListener(SelectBoldTabListener())

        tabsText = mutableListOf<String>().apply {
            add(getString(R.string.feedback_module_feed_back_subtitle))
            add(getString(R.string.feedback_module_feedback_record))

        }
        // Here index is the lambda's tab position, which shadows the field; clicking tab 1 sets
        // the pager to page 1.
        tabsText.forEachIndexed { index, s ->
            val newTab = binding.gtabTabs.newTab()
            val tabLayoutItemBinding =
                ViewTabLayoutItemBinding.inflate(LayoutInflater.from(requireContext()))
            tabLayoutItemBinding.tabText.text = s
            newTab.customView = tabLayoutItemBinding.root
            newTab.view.setOnClickListener {
                binding.feedbackVpContainer.currentItem = index
            }
            binding.gtabTabs.addTab(newTab)
        }
        tabsFragment = mutableListOf<Fragment>(
            SubmitFeedbackFragment.newInstance(viewModel)
        )

        tabsFragment?.add(ConversationRecordFragment.newInstance())
        feedbackFragmentAdapter = PagerAdapter(this, tabsFragment!!)
        binding.feedbackVpContainer.adapter = feedbackFragmentAdapter
        // With only two pages, a limit of 2 keeps both pages alive while switching.
        binding.feedbackVpContainer.offscreenPageLimit = 2
        binding.feedbackVpContainer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Keeps the tab strip and the view model in step when the user swipes; for example,
            // swiping to page 1 selects tab 1 and stores 1 in currentPageIndex.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.feedbackVpContainer.setCurrentItem(
                    position,
                    true
                )
                binding.gtabTabs.getTabAt(position)?.select()
                viewModel.setCurrentIndex(position)
            }
        })

        // Jumps to whatever index the view model already holds (0 on first creation); the argument
        // index applied next takes over.
        viewModel.currentPageIndex.value?.let {
            binding.feedbackVpContainer.setCurrentItem(it, true)
        }

        // For example, key_page_index = 1 sets currentPageIndex to 1, and its observer moves the
        // pager to the record page.
        viewModel.setCurrentIndex(index)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every change, whether set by this fragment or posted from the repository's targetIndex,
        // moves the pager with smooth scrolling.
        viewModel.currentPageIndex.observe(this) {
            binding.feedbackVpContainer.setCurrentItem(it, true)
        }
    }

}

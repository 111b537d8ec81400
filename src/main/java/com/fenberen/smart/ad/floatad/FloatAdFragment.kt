/*
 * Shows a floating ad carousel: each Advertise from the view model's adDataSource becomes an
 * ImageFragment page in a ViewPager2. The page index is synced in both directions. A user swipe
 * writes the new position into the view model's currentIndex. The view model's timed
 * EVENT_CHANGE_PAGE messages reach handleEvent and scroll the pager. The fragment and view model
 * share that index and the looper flag.
 */
package com.fenberen.smart.ad.floatad

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentFloatAdBinding
import com.fenberen.smart.repository.model.Advertise
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.PagerAdapter
import com.renviza.common.base.UIMessage

class FloatAdFragment : BaseMVFragment<FragmentFloatAdBinding, FloatAdViewModel>() {
    private var currentAdvertise: List<Advertise>? = null
    private val imageFragments = ArrayList<Fragment>()
    private var adAdapter: PagerAdapter? = null
    private var currentIndex = 0

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_float_ad;
    }

    override fun createViewModel(fragment: Fragment): FloatAdViewModel {
        return ViewModelProvider(this).get(FloatAdViewModel::class.java)
    }

    override fun bindViewModel() {
        binding.setAdViewModel(viewModel)
    }

    override fun initView() {
        super.initView()
        imageFragments.clear()
        // The pager gets an adapter over the still-empty list right away, before any data arrives.
        // The adDataSource observer later swaps in a new adapter.
        adAdapter = PagerAdapter(this, imageFragments)
        binding.rlvAdViewPage.setAdapter(adAdapter)
        binding.rlvAdViewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // When handleEvent scrolled the pager, the view model already holds this index, so
                // writing it again is skipped. Only user swipes get past this check.
                if (viewModel.currentIndex.get() == position) return
                viewModel.currentIndex.set(position)
                currentIndex = position
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.adDataSource.observe(this, { advertises: List<Advertise>? ->
            if (advertises != null && advertises == currentAdvertise) return@observe
            imageFragments.clear()
            if (advertises != null) {
                for (advertise in advertises) {
                    imageFragments.add(ImageFragment.getInstance(advertise))
                }
            }
            currentAdvertise = advertises
            // The old adapter is not notified. A new adapter is built, so the pager recreates
            // every page from the refilled fragment list.
            adAdapter = PagerAdapter(this, imageFragments)
            binding.rlvAdViewPage.setAdapter(adAdapter)
        })
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        if (FloatAdViewModel.EVENT_CHANGE_PAGE == message.msg) {
            // The message code carries the target page index, and the pager scrolls to it with
            // animation.
            binding.rlvAdViewPage.setCurrentItem(message.code, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turning looper off makes the view model's auto-advance loop exit at its next check.
        viewModel.looper = false
        imageFragments.clear()
    }
}

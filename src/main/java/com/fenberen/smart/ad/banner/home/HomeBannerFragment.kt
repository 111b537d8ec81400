/*
 * Shows a looping carousel of home-page banners. The carousel is set up once in initView, then
 * refreshed whenever HomeBannerViewModel publishes a new banner list. The view model's showBanner
 * flag is reached through data binding.
 */
package com.fenberen.smart.ad.banner.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.fenberen.smart.R
import com.fenberen.smart.base.fragment.adapter.BannerAdapter
import com.fenberen.smart.databinding.FragmentHomeBannerBinding
import com.fenberen.smart.repository.model.BannerBean
import com.renviza.common.base.BaseMVFragment
import com.zhpan.bannerview.BannerViewPager

class HomeBannerFragment : BaseMVFragment<FragmentHomeBannerBinding, HomeBannerViewModel>() {

    lateinit var bannerViewPager: BannerViewPager<BannerBean>

    override fun createViewModel(fragment: Fragment) = ViewModelProvider(this).get(HomeBannerViewModel::class.java)

    override fun initLayoutId(savedInstanceState: Bundle?) =
        R.layout.fragment_home_banner

    override fun bindViewModel() {
        binding.bannerViewModel = viewModel
    }

    override fun initView() {
        super.initView()
        bannerViewPager = binding.bannerVpList as BannerViewPager<BannerBean>
        bannerViewPager.apply {
            // The carousel pages every 5 seconds (5 * 1000 ms) and loops. It is tied to the
            // fragment lifecycle, so auto-play follows the fragment's state. The adapter uses
            // space id "0", the same value the view model sends as advertisingSpaceID.
            setLifecycleRegistry(lifecycle)
                .setOffScreenPageLimit(3)
                .setCanLoop(true)
                .setIndicatorHeight(SizeUtils.dp2px(3f))
                .setIndicatorSliderColor(getColor(R.color.color_05ffffff), getColor(R.color.colorAccent))
                .setIndicatorSliderGap(SizeUtils.dp2px(4f))
                .setIndicatorStyle(4)
                .setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(16f))
                .setInterval(5 * 1000)
                .setAdapter(BannerAdapter(requireContext(), "0"))
                .create()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.bannerDataSourceLiveData.observe(this) {
            // The view model posts null when there are no banners, so null becomes an empty list
            // and the carousel is cleared rather than skipped.
            val dataList = it ?: ArrayList()
            bannerViewPager.refreshData(dataList)
        }
    }
}

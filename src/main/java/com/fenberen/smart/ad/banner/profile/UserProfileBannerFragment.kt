/*
 * Shows a looping carousel of profile banners whose items come from the view model's banner list.
 * The pager is built once in initView, and initViewObservable then pushes each new list into it,
 * so the pager has to exist before the observer can fire. Data binding gets the view model through
 * bindViewModel, and the layout comes from initLayoutId.
 */
package com.fenberen.smart.ad.banner.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.fenberen.smart.R
import com.fenberen.smart.base.fragment.adapter.BannerAdapter
import com.fenberen.smart.databinding.FragmentUserProfileBannerBinding
import com.fenberen.smart.repository.model.BannerBean
import com.renviza.common.base.BaseMVFragment
import com.zhpan.bannerview.BannerViewPager

class UserProfileBannerFragment :
    BaseMVFragment<FragmentUserProfileBannerBinding, UserProfileBannerViewModel>() {

    /**
     * Set in initView and read by the banner observer, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bannerViewPager: BannerViewPager<BannerBean>

    override fun createViewModel(fragment: Fragment): UserProfileBannerViewModel {
        return ViewModelProvider(this)[UserProfileBannerViewModel::class.java]
    }

    override fun bindViewModel() {
        binding.bannerViewModel = viewModel
    }

    override fun initView() {
        super.initView()
        bannerViewPager = binding.bannerVpList as BannerViewPager<BannerBean>
        // Every setter returns the pager, so the settings chain up and create() comes last. The
        // interval is in milliseconds, so 5000 turns the page every five seconds.
        bannerViewPager.setLifecycleRegistry(lifecycle)
            .setOffScreenPageLimit(3)
            .setCanLoop(true)
            .setIndicatorHeight(SizeUtils.dp2px(3F))
            .setIndicatorSliderColor(
                getColor(R.color.color_05ffffff),
                getColor(R.color.colorAccent)
            )
            .setIndicatorSliderGap(SizeUtils.dp2px(4F))
            .setIndicatorStyle(4)
            .setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(16F))
            .setInterval(5000)
            .setAdapter(
                BannerAdapter(
                    requireContext(), "1"
                )
            )
            .create()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.bannerDataSourceLiveData.observe(this) {
            // The view model posts null when there are no banners, so null becomes an empty list
            // and the pager is cleared.
            bannerViewPager.refreshData(it ?: arrayListOf())
        }
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_user_profile_banner
    }
}

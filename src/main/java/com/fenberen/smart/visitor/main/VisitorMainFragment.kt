/*
 * Runs the visitor-mode main screen with four bottom tabs, each backed by a lazily created child
 * fragment. The page tag from the arguments picks the starting index, which is handed to the
 * ViewModel before start(). From then on, every change to currentSelectedIndex plays the tab's
 * animation, marks its label selected and shows its fragment. leaveIndexEvent resets the icon of
 * the tab being left. The back key is intercepted, so the activity exits only on a second press
 * within two seconds.
 */
package com.fenberen.smart.visitor.main

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.R
import com.fenberen.smart.base.utils.LoginHelper
import com.fenberen.smart.databinding.FragmentVisitorMainBinding
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.statistics.buried.BuriedAdManager
import com.fenberen.smart.visitor.home.VisitorHomeFragment
import com.fenberen.smart.visitor.mall.VisitorMallFragment
import com.fenberen.smart.visitor.more.VisitorMoreFragment
import com.fenberen.smart.visitor.scene.VisitorSceneFragment
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.MMKVTencent

/**
 * 游客模式主 Fragment
 */
class VisitorMainFragment :
    BaseMVFragment<FragmentVisitorMainBinding, VisitorMainViewModel>() {

    /**
     * Holds the tab name read in initParam; initViewObservable later maps it to a tab index.
     */
    private var pageTag: String? = null
    /**
     * The tab fragment now shown, so replaceTab knows which one to hide; null until the first tab
     * is shown.
     */
    private var currentTabFragment: Fragment? = null

    /**
     * Each tab fragment is created on first selection and reused afterwards, so switching back
     * shows the same instance rather than a new one.
     */
    private val devicesFragmentTab by lazy {
        VisitorHomeFragment.newInstance()
    }
    private val sceneFragmentTab by lazy {
        VisitorSceneFragment()
    }
    private val mallFragmentTab by lazy {
        VisitorMallFragment.newInstance()
    }
    private val personalCenterFragmentTab by lazy {
        VisitorMoreFragment()
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_visitor_main
    }

    override fun createViewModel(fragment: Fragment): VisitorMainViewModel {
        return ViewModelProvider(this)[VisitorMainViewModel::class.java]
    }

    override fun bindViewModel() {
        binding.setVisitorMainViewModel(viewModel)
    }

    override fun initParam() {
        super.initParam()
        // A missing argument or key falls back to "tab_home", which maps to index 0.
        pageTag = arguments?.getString(VisitorMainActivity.PAGE_TAG, "tab_home") ?: "tab_home"
    }

    override fun initView() {
        super.initView()
        backPressBlock()
    }

    /**
     * Time of the last back press that showed the hint; 0 means no press yet.
     */
    var currentBackTime: Long = 0
    private fun backPressBlock() {
        // 屏蔽返回键，两秒内连按两次退出
        requireActivity().onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val now = System.currentTimeMillis()
                // On the first press the difference becomes 0, which falls outside 1..1999, so the
                // hint is shown instead of exiting.
                if (currentBackTime == 0L) currentBackTime = now
                // Example: a press at 1000 shows the hint, and a press at 2500 (gap 1500) exits. A
                // press at 3500 instead (gap 2500) shows the hint again and restarts the window.
                if (now - currentBackTime in 1..1999) {
                    LoginHelper.exit()
                } else {
                    viewModel.showToast(getString(R.string.action_tips_exit_hint))
                    currentBackTime = now
                }
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The three steps run in this order for every new index: animation, label state, then
        // fragment switch.
        viewModel.currentSelectedIndex.observe(this, Observer {
            playTabAnimation(it)
            tabTextSelected(it)
            navigationTab(it)
        })
        // Receives the index of the tab being left and restores that tab's static icon.
        viewModel.leaveIndexEvent.observe(this) { index ->
            leaveTabRestIcon(index)
        }
        viewModel.logoutEvent.observe(this) {
            GTSDKContract.logout(requireContext())
        }
        // 通知 ViewModel 初始显示的 tab
        viewModel.initTabIndex = when (pageTag) {
            "tab_scene" -> 1L
            "tab_discover" -> 2L
            "tab_me" -> 3L
            else -> 0L
        }
        // Called only after initTabIndex is set (tab_scene 1, tab_discover 2, tab_me 3, anything
        // else 0) and the observers above are registered.
        viewModel.start()
    }



    /**
     * Hides the previous tab instead of removing it, so earlier tabs stay in the fragment manager;
     * a fragment is added only the first time it is shown.
     */
    private fun replaceTab(showFragment: Fragment, tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        if (!showFragment.isAdded) {
            transaction.add(R.id.tab_page_container, showFragment, tag)
        }
        currentTabFragment?.let { transaction.hide(it) }
        transaction.show(showFragment).commit()
        currentTabFragment = showFragment
    }

    private fun tabTextSelected(it: Long?) {
        // A null index leaves all four labels unselected.
        binding.tvHomeMyDevice.isSelected = it != null && it == 0L
        binding.tvHomeMyScene.isSelected = it != null && it == 1L
        binding.tvMall.isSelected = it != null && it == 2L
        binding.tvHomeUsCenter.isSelected = it != null && it == 3L
    }

    private fun leaveTabRestIcon(index: Long?) {
        when {
            // Leaving index 0 resets the home icon and stops the floating ad animation. Indices 1
            // to 3 reset their own icons, and null or any other value changes nothing.
            index == null || index != 0L -> {
                if (index != null && index == 1L) binding.ivTabSmart.setImageResource(R.mipmap.icon_smart)
                else if (index != null && index == 2L) binding.ivTabDiscover.setImageResource(R.mipmap.icon_mall)
                else if (index != null && index == 3L) binding.ivTabMe.setImageResource(R.mipmap.icon_person)
            }

            else -> {
                binding.ivTabHome.setImageResource(R.mipmap.icon_home)
                RepositoryTool.stopFloatAdAnimationEvent()
            }
        }
    }

    /**
     * Only the home tab also starts the floating ad animation, which leaveTabRestIcon stops when
     * index 0 is left.
     */
    private fun playTabAnimation(index: Long) {
        when (index) {
            0L -> {
                binding.ivTabHome.setAnimation(R.raw.nav_home)
                binding.ivTabHome.playAnimation()
                RepositoryTool.startFloatAdAnimationEvent()
            }
            1L -> {
                binding.ivTabSmart.setAnimation(R.raw.nav_scene)
                binding.ivTabSmart.playAnimation()
            }
            2L -> {
                binding.ivTabDiscover.setAnimation(R.raw.nav_mall)
                binding.ivTabDiscover.playAnimation()
            }
            3L -> {
                binding.ivTabMe.setAnimation(R.raw.nav_mine)
                binding.ivTabMe.playAnimation()
            }
        }
    }

    /**
     * For each index 0 to 3, saves the tab name as the home page, shows the matching fragment
     * under that same tag and sends an analytics event. Other values do nothing.
     */
    private fun navigationTab(index: Long) {
        when (index) {
            0L -> {
                MMKVTencent.saveHomePage("tab_home")
                replaceTab(devicesFragmentTab, "tab_home")
                DataReportUtils.getInstance().report("home_tourists")
            }
            1L -> {   // "场景"
                MMKVTencent.saveHomePage("tab_scene")
                replaceTab(sceneFragmentTab, "tab_scene")
                DataReportUtils.getInstance().report("Scene_tourists_click")
            }
            2L -> {
                MMKVTencent.saveHomePage("tab_discover")
                replaceTab(mallFragmentTab, "tab_discover")
                BuriedAdManager.sendBuriedEvent(viewModel.viewModelScope, "op_mall-tourists")
            }
            3L -> {   // "我的"
                MMKVTencent.saveHomePage("tab_me")
                replaceTab(personalCenterFragmentTab, "tab_me")
                DataReportUtils.getInstance().report("me_click")
            }
        }
    }
}

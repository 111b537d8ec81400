/*
 * Shows the ad settings screen and turns each close request from the view model into a
 * confirmation popup. The view model is bound into the layout and sends UIMessage events.
 * handleEvent maps four message strings to popup builders, one per ad slot. When a popup's working
 * listener fires and the click check passes, it logs a tracking event and calls switchUserConfig
 * with the slot key and the value 1, so the view model makes the actual change.
 */
package com.fenberen.smart.ad.setting

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenberen.smart.R
import com.fenberen.smart.base.utils.ClickCheck
import com.fenberen.smart.databinding.FragmentAdSettingsBinding
import com.fenberen.smart.statistics.buried.BuriedAdManager
import com.lxj.xpopup.XPopup
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage

class AdSettingFragment : BaseMVFragment<FragmentAdSettingsBinding, AdSettingViewModel>() {
    override fun createViewModel(fragment: Fragment): AdSettingViewModel {
        // Scoped to this fragment, so the view model lives as long as the fragment and is not
        // shared with the hosting activity.
        return ViewModelProvider(fragment)[AdSettingViewModel::class.java]
    }

    override fun bindViewModel() {
        // Hands the view model to the data-bound layout so layout expressions can refer to it.
        binding.viewModel = viewModel
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_ad_settings
    }

    override fun initView() {
        super.initView()
        // Back in the toolbar finishes the whole hosting activity instead of popping a fragment.
        binding.toolbar.backClick = {
            requireActivity().finish()
        }
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        // Messages other than these four are ignored here after the base class has handled them.
        when (message.msg) {
            "dialog_show_mine_banner_close" -> {
                showMineHomeBannerPop(requireContext())
            }
            "dialog_show_home_banner_close" -> {
                showHomeBannerPop(requireContext())
            }
            "dialog_show_home_ad_pop_close" -> {
                showCloseAd(requireContext())
            }
            "dialog_show_recommend_close" -> {
                showCloseRecommend(requireContext())
            }
        }
    }

    private fun showHomeBannerPop(context: Context) {
        // The first listener is empty, so that path only dismisses; the second listener carries
        // the change. Destroy-on-dismiss frees the popup after use, so every event builds a new
        // one.
        val view =
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.c0295), getString(R.string.c0296), getString(R.string.confirm), getString(R.string.ty_cancel), {
                }, {
                    // The change runs only when ClickCheck.isFastClick returns true; otherwise the
                    // tap is dropped with no tracking event and no config change.
                    if (ClickCheck.isFastClick()) {
                        BuriedAdManager.sendBuriedEvent(this, "op_banner_ off")
                        // 1 disables the setting
                        viewModel.switchUserConfig("HOME_BANNER", 1)
                    }
                }, false, R.layout._xpopup_input_center_with_title)
        view.show()
    }

    private fun showMineHomeBannerPop(context: Context) {
        val view =
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.c0295), getString(R.string.setting_banner_close_tip), getString(R.string.confirm), getString(R.string.ty_cancel), {
                }, {
                    if (ClickCheck.isFastClick()) {
                        BuriedAdManager.sendBuriedEvent(this, "op_banner_off_me")
                        // Same value 1 as the home banner popup, but for the mine-page key; the
                        // key string is passed as is and the view model decides what it maps to.
                        viewModel.switchUserConfig("MINE_BANNER", 1)
                    }
                }, false, R.layout._xpopup_input_center_with_title)
        view.show()
    }

    private fun showCloseAd(context: Context) {
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .asConfirm(getString(R.string.permission_module_advertising), getString(R.string.permission_module_ad_close_tip),
                getString(R.string.hs_sos_mute_close), getString(R.string.hs_sos_mute_open), {}, {
                    if (ClickCheck.isFastClick()) {
                        BuriedAdManager.sendBuriedEvent(this, "op_pop-ups_off_1")
                        viewModel.switchUserConfig("HOME_POPUP", 1)
                    }
                }, false, R.layout._xpopup_input_center_with_title).show()
    }

    private fun showCloseRecommend(context: Context) {
        // Unlike the other three, this passes one tip string and no hide-cancel flag, so a
        // different asConfirm overload is used.
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .asConfirm(
                getString(R.string.ad_close_recommend_tip),
                getString(R.string.hs_sos_mute_close), getString(R.string.hs_sos_mute_open),
                {}, {
                    if (ClickCheck.isFastClick()) {
                        // As in the other popups, the tracking event is sent before
                        // switchUserConfig, so it goes out even if the change later fails.
                        BuriedAdManager.sendBuriedEvent(this, "op_hot_off_1")
                        viewModel.switchUserConfig("HOME_HOT", 1)
                    }
                }, R.layout._xpopup_input_center_with_title
            ).show()
    }

}

/*
 * Shows the about-us screen and acts on messages from AboutUsViewModel: the bound view model posts
 * an encourage or app-store message, and handleEvent turns it into a store or browser launch.
 * initView wires the toolbar back button to close the host activity and fills in the version text.
 */
package com.fenberen.smart.visitor.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.AppUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.fenberen.smart.R
import com.fenberen.smart.base.utils.LogUtils
import com.fenberen.smart.databinding.FragmentAboutBinding
import com.fenberen.smart.personal.appupgrade.AppUpgradeManager
import com.fenberen.smart.util.AppUtil
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage

/**
 * 关于我们
 */
class AboutUsFragment : BaseMVFragment<FragmentAboutBinding, AboutUsViewModel>()  {
    override fun createViewModel(fragment: Fragment): AboutUsViewModel {
        return ViewModelProvider(this).get(AboutUsViewModel::class.java)
    }

    override fun bindViewModel() {
        binding.aboutViewModel=viewModel
    }

    override fun initView() {
        super.initView()
        binding.toolBar.backClick = {
            requireActivity().finish()
        }
        // The version name is passed as the format argument of the string resource.
        binding.tvVersion.text=getString(R.string.c0069, AppUtil.getAppVersionName())
    }


    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        when(message.msg){
            AboutUsViewModel.MSG_ENCOURAGE->{
                goEncourage()
            }
            AboutUsViewModel.MSG_APP_STORE->{
               // The app-store message and both fallbacks in goEncourage open the store page for
               // this app's own package name.
               AppUpgradeManager.goToMarket(requireContext(),AppUtils.getAppPackageName())
            }
        }
    }
    /**
     * 跳转鼓励google play
     */
    private fun goEncourage(){
        // When Play services report anything but SUCCESS, the store page is opened as a web link
        // through ACTION_VIEW; if starting it throws, the exception is logged and the market route
        // is used instead.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) != ConnectionResult.SUCCESS) {
            try {
                val uri =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.fenberen.smart")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: java.lang.Exception) {
                LogUtils.e(Log.getStackTraceString(e))
                AppUpgradeManager.goToMarket(requireContext(),AppUtils.getAppPackageName())
            }
        } else {
            AppUpgradeManager.goToMarket(requireContext(),AppUtils.getAppPackageName())
        }
    }


    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_about
    }

    companion object {
        fun newInstance(): AboutUsFragment {
            return AboutUsFragment()
        }
    }
}

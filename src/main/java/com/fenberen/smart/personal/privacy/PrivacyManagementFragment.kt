/*
 * Shows the privacy management screen. The back button finishes the host activity. Three rows open
 * the service agreement and the privacy policy in WebViewActivity, and open the user experience
 * screen. The view model holds nothing, and the empty and loading hooks do nothing.
 */
package com.fenberen.smart.personal.privacy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenberen.smart.AppConfig
import com.fenberen.smart.R
import com.fenberen.smart.base.activity.WebViewActivity
import com.fenberen.smart.base.mvvm.fragment.BaseViewBindFragment
import com.fenberen.smart.base.utils.ActivityUtils
import com.fenberen.smart.base.utils.ClickCheck
import com.fenberen.smart.databinding.FragmentPrivacyManagmentBinding
import com.fenberen.smart.personal.activity.PersonalExperienceActivity

class PrivacyManagementFragment :
    BaseViewBindFragment<FragmentPrivacyManagmentBinding, PrivacyManagementViewModel>() {


    companion object {
        fun newInstance(): PrivacyManagementFragment {
            return PrivacyManagementFragment()
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {

        // Finishes the whole host activity, since this fragment is the activity's only content.
        binding.toolBar.setBackClick {
            requireActivity().finish()
        }

        binding.flUserAgreement.setOnClickListener {
            intentUserService()
        }

        binding.flPrivacyItem.setOnClickListener {
            intentUserPrivacy()
        }

        binding.flUserExperienceProgramItem.setOnClickListener {
            intentUserExperience()
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentPrivacyManagmentBinding {
        // Passing false leaves the inflated view unattached, so the caller adds it to container.
        return FragmentPrivacyManagmentBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): PrivacyManagementViewModel {
        return ViewModelProvider(this).get(PrivacyManagementViewModel::class.java)
    }

    override fun showEmptyUI(isShow: Boolean?) {

    }

    override fun showLoadingUI(isShow: Boolean?) {

    }



    /**
     * Builds the Intent by hand with "title" and "url" extras, unlike the privacy row, which uses
     * WebViewActivity.start. Every tap opens the page, with no click check.
     */
    private fun intentUserService() {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("title", resources.getString(R.string.service_agreement))
        intent.putExtra("url", AppConfig.getTargetService())
        startActivity(intent)
    }


    private fun intentUserPrivacy() {
        // The page opens only when ClickCheck.isFastClick() returns true. Otherwise the tap is
        // ignored.
        if (ClickCheck.isFastClick())
            WebViewActivity.start(
                requireContext(),
                resources.getString(R.string.login_privacy_link), AppConfig.getTargetPrivacy()
            )
    }

    private fun intentUserExperience() {
        // Opens PersonalExperienceActivity through ActivityUtils.gotoActivity with the arguments 0
        // and false.
        ActivityUtils.gotoActivity(requireActivity(), PersonalExperienceActivity::class.java, 0, false)
    }
}

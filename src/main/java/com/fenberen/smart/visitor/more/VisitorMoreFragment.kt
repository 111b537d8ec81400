/*
 * Visitor "more" screen that binds its layout to VisitorMoreViewModel and turns that view model's
 * UI messages into navigation and analytics. binding and viewModel come from BaseMVFragment.
 * initView reports the tab view and sends taps on the menu's main container to the login choice
 * screen. handleEvent opens login on "msg_to_login" and reports which menu item caused it, and it
 * opens AboutUsActivity on MSG_ABOUT.
 */
package com.fenberen.smart.visitor.more

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.fenberen.smart.R
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.databinding.FragmentVisitorMoreBinding
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.visitor.about.AboutUsActivity
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage

/**
 * 我的
 */
class VisitorMoreFragment :  BaseMVFragment<FragmentVisitorMoreBinding, VisitorMoreViewModel>() {

    companion object {
        fun newInstance(): Fragment {
            return VisitorMoreFragment()
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to the host activity.
     */
    override fun createViewModel(fragment: Fragment): VisitorMoreViewModel {
        return ViewModelProvider(this)[VisitorMoreViewModel::class.java]

    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_visitor_more
    }

    override fun bindViewModel() {
        // Exposes the view model to the layout through its visitorMoreModel variable.
        binding.visitorMoreModel = viewModel
    }

    override fun initView() {
        super.initView()
        // Sent each time initView runs.
        DataReportUtils.getInstance().report("me_tourists_click")
        binding.moreMenu.mainTabContainer.setOnClickListener {
            SelectLoginActivity.start(requireContext(), "", false);
        }
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        val msg = message.msg
        // Login opens before the tag is read. obj must be a String, because the cast throws on
        // null or on any other type.
        if ("msg_to_login" == msg) {
            SelectLoginActivity.start(requireContext(), "", false);
            val tag = message.obj as String
            if(!TextUtils.isEmpty(tag)){
                // Empty tags, or tags not listed here, open login without sending any report.
                when(tag){
                    VisitorMoreViewModel.TAG_MESSAGE_CLICK ->{
                        DataReportUtils.getInstance().report("me_tourists_message_click")
                    }
                    VisitorMoreViewModel.TAG_SETTING_CLICK ->{
                        DataReportUtils.getInstance().report("me_tourists_set_click")
                    }
                    VisitorMoreViewModel.TAG_LOGIN_CLICK ->{
                        DataReportUtils.getInstance().report("me_tourists_login_click")
                    }
                    VisitorMoreViewModel.TAG_VOICE_CLICK ->{
                        DataReportUtils.getInstance().report("me_tourists_voice_click")
                    }
                    VisitorMoreViewModel.TAG_FAMILY_CLICK ->{
                        DataReportUtils.getInstance().report("me_tourists_family_click")
                    }
                }

            }

        }else if(VisitorMoreViewModel.MSG_ABOUT == msg){
            // No report here, because intentToAboutUs already reports its own event when it posts
            // MSG_ABOUT.
            AboutUsActivity.start(requireContext())
        }
    }

}

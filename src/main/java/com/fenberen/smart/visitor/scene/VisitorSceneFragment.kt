/*
 * Shows the scene tab to a visitor who has not logged in, binding a VisitorSceneViewModel to the
 * layout and reacting to its UI messages. When a "msg_to_login" message arrives, it opens the
 * login chooser. It then reports an analytics event chosen by the tag in the message object, so
 * the view model must send a String tag with that message.
 */
package com.fenberen.smart.visitor.scene

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenberen.smart.R
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.databinding.FragmentVisitorSceneBinding
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage

class VisitorSceneFragment : BaseMVFragment<FragmentVisitorSceneBinding, VisitorSceneViewModel>() {

    override fun createViewModel(fragment: Fragment): VisitorSceneViewModel {
        // Scoping the provider to this fragment keeps one view model per fragment instance across
        // configuration changes.
        return ViewModelProvider(this).get(VisitorSceneViewModel::class.java)
    }

    override fun bindViewModel() {
        binding.visitorSceneModel = viewModel
    }

    override fun initView() {
        super.initView()
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        when(message.msg){
            "msg_to_login"->{
                // The login screen opens before the tag is checked, so it opens even when the tag
                // is empty or matches neither constant; only the analytics report depends on the
                // tag.
                SelectLoginActivity.start(requireContext(), "", false)
                val tag = message.obj as String
                if (!TextUtils.isEmpty(tag)) {
                    when(tag){
                        VisitorSceneViewModel.TAG_ADD_SCENE->{
                            DataReportUtils.getInstance()
                                .report("Scene_tourists_add1_click")
                        }
                        VisitorSceneViewModel.TAG_LOGIN_BTN->{
                            DataReportUtils.getInstance()
                                .report("Scene_tourists_add2_click")
                        }
                    }
                }
            }
        }
    }

    companion object{
        fun newInstance():Fragment = VisitorSceneFragment()
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_visitor_scene
    }
}

/*
 * Builds the More tab with three entries: help, feedback and customer service. initView reads the
 * visitor flag once, when the view is created, and every click handler branches on it. Visitors
 * are sent to the login chooser and a named report event is logged for them. Other users go to the
 * FAQ, the feedback screen or the contacts screen.
 */
package com.fenberen.smart.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.databinding.FragmentMoreTabBinding
import com.fenberen.smart.feedback.activity.FeedbackActivity
import com.fenberen.smart.personal.activity.ContactsActivity
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseFragment
import com.renviza.common.base.MMKVTencent

class MoreTabFragment : BaseFragment() {
    var binding: FragmentMoreTabBinding? = null
    /**
     * This value is cached at initView time, so a login change made after the view is built is not
     * seen until the view is recreated.
     */
    var visitor = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoreTabBinding.inflate(inflater, container, false)
        initView()
        return binding?.root
    }

    fun initView() {
        visitor = MMKVTencent.isVisitorUser()
        binding?.spaceProblem?.setOnClickListener {//帮助中心
            if (visitor) {
                // The login screen is started before the report call, so the event is logged after
                // navigation has been requested.
                SelectLoginActivity.start(this.requireContext(), null, false)
                DataReportUtils.getInstance().report("me_tourists_problem_click")
            } else {
                GTSDKContract.tuyaFAQ(requireContext())
            }
        }
        binding?.spaceFeedback?.setOnClickListener {//意见反馈
            if (visitor) {
                SelectLoginActivity.start(this.requireContext(), null, false)
                DataReportUtils.getInstance().report("me_tourists_feedback_click")
            } else {
                // Both extra arguments to the feedback screen are passed as 0.
                FeedbackActivity.start(requireActivity(), 0, 0)
            }

        }
        binding?.spaceService?.setOnClickListener {//客服服务
            if (visitor) {
                SelectLoginActivity.start(this.requireContext(), null, false)
                DataReportUtils.getInstance().report("me_tourists_service_click")
            } else {
                ContactsActivity.start(requireContext())
            }
        }
    }
}

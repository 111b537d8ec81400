/*
 * Shows the empty-home screen and turns its add-device tap into a permission check. The layout
 * binds to EmptyAddDeviceViewModel, whose click handler posts a UI message, and handleEvent picks
 * that message up and passes the host activity to AddDevicePermissionActivity.
 */
package com.fenberen.smart.devices.add

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentEmptyAddDeviceBinding
import com.fenberen.smart.permission.activity.AddDevicePermissionActivity
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage

class EmptyAddDeviceFragment : BaseMVFragment<FragmentEmptyAddDeviceBinding, EmptyAddDeviceViewModel>() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it lives through
     * configuration changes but is not shared with the activity.
     */
    override fun createViewModel(fragment: Fragment): EmptyAddDeviceViewModel =
        ViewModelProvider(this)[EmptyAddDeviceViewModel::class.java]

    override fun initLayoutId(savedInstanceState: Bundle?): Int = R.layout.fragment_empty_add_device

    override fun bindViewModel() {
        binding.addDeviceModel = viewModel
        // The layout binds no click to addDeviceClick, so the empty-home card is wired here.
        binding.root.setOnClickListener { viewModel.addDeviceClick() }
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        // Matches on the message string that addDeviceClick posts, and ignores the message's
        // numeric field.
        if (message.msg == EmptyAddDeviceViewModel.MSG_ADD_DEVICE) {
            AddDevicePermissionActivity.checkPermissionToAddDevices(requireActivity())
        }
    }
}

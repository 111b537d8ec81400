/*
 * Shows a no-network screen whose visibility comes from the view model. When the view model posts
 * MSG_OPEN_NETWORK_SETTING, the message arrives in handleEvent, which opens the system wireless
 * settings.
 */
package com.fenberen.smart.empty

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentNotNetworkConnectBinding
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage

class NetWorkErrorFragment : BaseMVFragment<FragmentNotNetworkConnectBinding, NetWorkErrorViewModel>() {
    override fun createViewModel(fragment: Fragment): NetWorkErrorViewModel {
        // The provider is scoped to this fragment, so the same view model instance is kept across
        // configuration changes of this fragment.
        return ViewModelProvider(this).get<NetWorkErrorViewModel>(NetWorkErrorViewModel::class.java)
    }

    override fun bindViewModel() {
        // Hands the view model to the layout's networkViewModel binding variable.
        binding.networkViewModel = viewModel
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_not_network_connect
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        // Messages with any other key get only the base handling called above.
        when(message.msg) {
            NetWorkErrorViewModel.MSG_OPEN_NETWORK_SETTING -> {
                NetworkUtils.openWirelessSettings()
            }
        }
    }
}

/*
 * Shows four permission switches (location, camera, photos and Bluetooth) and keeps them in step
 * with AuthorityManagementViewModel. A click passes the switch's current itemEnable and the
 * activity to the matching request method. The view model's LiveData then sets each switch's
 * itemEnable. onResume calls setUpState so the switches are read again whenever the screen comes
 * back to the front.
 */
package com.fenberen.smart.personal.authority

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenberen.smart.base.mvvm.fragment.BaseViewBindFragment
import com.fenberen.smart.databinding.FragmentAuthorityManagementBinding

class AuthorityManagementFragment : BaseViewBindFragment<FragmentAuthorityManagementBinding, AuthorityManagementViewModel>() {
    override fun initialize(savedInstanceState: Bundle?) {
        binding.toolBar.setBackClick {
            requireActivity().finish()
        }
        // Passes the switch state as it is at click time; the view model acts on it and the result
        // comes back through locationInfoEnable.
        binding.isvLocationInfo.clickCallBack = {
            viewModel.requestLocationInformationPermission(it.itemEnable, requireActivity())
        }

        binding.isvCamera.clickCallBack = {
            viewModel.requestCameraPermission(it.itemEnable, requireActivity())
        }
        binding.isvPhoto.clickCallBack = {
            viewModel.requestPhotosPermission(it.itemEnable, requireActivity())
        }
        binding.isvBle.clickCallBack = {
            viewModel.requestBlePermission(it.itemEnable, requireActivity())
        }
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // The observers write itemEnable back, so each switch shows the view model's value rather
        // than only the tap.
        viewModel.locationInfoEnable.observe(this) {
            binding.isvLocationInfo.itemEnable = it
        }
        viewModel.cameraEnable.observe(this) {
            binding.isvCamera.itemEnable = it
        }
        viewModel.photosMediaEnable.observe(this) {
            binding.isvPhoto.itemEnable = it
        }
        viewModel.bleEnable.observe(this) {
            binding.isvBle.itemEnable = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so a permission changed while the screen was
        // hidden shows up here.
        viewModel.setUpState(requireActivity())
    }

    override fun createViewModel(): AuthorityManagementViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, so it lasts through
        // configuration changes but not past the fragment.
        return ViewModelProvider(this)[AuthorityManagementViewModel::class.java]
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentAuthorityManagementBinding {
        return FragmentAuthorityManagementBinding.inflate(inflater, container, false)
    }

    /**
     * Left empty, so this screen shows no empty state; showLoadingUI below is empty in the same
     * way.
     */
    override fun showEmptyUI(isShow: Boolean?) {

    }

    override fun showLoadingUI(isShow: Boolean?) {

    }

    companion object {
        fun newInstance(): AuthorityManagementFragment {
            return AuthorityManagementFragment()
        }
    }
}

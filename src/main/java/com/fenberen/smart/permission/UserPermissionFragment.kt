/*
 * Shows permission items for Bluetooth, location, camera, photos, ads and email, whose on/off
 * state lives in LiveData on UserPermissionViewModel and is mirrored onto the item views by
 * observers. initView wires clicks that flip those values. The location, camera and photo items
 * first check real Android grants: they ignore taps once granted and show an agree or not-agree
 * status text. Skip and next hand off to the view model. While disableClick is true, both buttons
 * are disabled, and onStop asks the view model to save its events.
 */
package com.fenberen.smart.permission

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentUserPermissionBinding
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.widget.ItemSelectView
import com.renviza.common.base.BaseMVSimpleFragment
import com.tbruyelle.rxpermissions.RxPermissions

class UserPermissionFragment : BaseMVSimpleFragment<FragmentUserPermissionBinding, UserPermissionViewModel>() {

    companion object {
        fun newInstance(): UserPermissionFragment{
            return UserPermissionFragment()
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the app goes to the background, so saveEvents can be
        // called more than once per visit.
        viewModel.saveEvents()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserPermissionBinding {
        return FragmentUserPermissionBinding.inflate(inflater,container,false)
    }

    override fun createViewModel(fragment: Fragment): UserPermissionViewModel {
        // Scoped to this fragment, so each fragment instance gets its own view model, not one
        // shared with the activity.
        return ViewModelProvider(this).get(UserPermissionViewModel::class.java);
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each observer pushes the latest Boolean into its item, keeping the view in step whenever
        // a click flips the value.
        viewModel.bluetoothOpen.observe(this){
            binding.userPermissionBle.itemEnable = it
        }
        viewModel.locationInfoEnable.observe(this){
            binding.userPermissionLocation.itemEnable = it
        }
        viewModel.cameraEnable.observe(this){
            binding.userPermissionCamera.itemEnable = it
        }
        viewModel.photosMediaEnable.observe(this){
            binding.userPermissionPhoto.itemEnable = it
        }
        viewModel.adEnable.observe(this){
            binding.userPermissionAd.itemEnable = it
        }
        viewModel.emailEnable.observe(this){
            binding.userPermissionEmail.itemEnable = it
        }
        // A true value disables both skip and next, and false enables them again.
        viewModel.disableClick.observe(this){
            binding.tvJumpOver.isEnabled = !it
            binding.tvNextStep.isEnabled = !it
        }
    }
    override fun initView() {
        super.initView()
        // Reported each time initView runs.
        DataReportUtils.getInstance().report("request_access")
        binding.tvJumpOver.setOnClickListener{
            viewModel.jumOver(requireActivity())
        }
        binding.tvNextStep.setOnClickListener{
            viewModel.requestPermission(requireActivity())
        }
        binding.toolbar.backClick = { requireActivity().finish() }
        binding.userPermissionBle.setOnClickListener{
            // Every toggle relies on its LiveData already holding a value, because a null would
            // make !! throw.
            viewModel.bluetoothOpen.value = !viewModel.bluetoothOpen.value!!
        }
        // The status text is set once here from the current grant and is not refreshed later in
        // this class.
        setUpItemStatus(binding.userPermissionLocation,locationEnable())
        binding.userPermissionLocation.setOnClickListener{
            // Once both location permissions are granted, taps are ignored and the flag stays as
            // it was.
            if(!locationEnable()){
                viewModel.locationInfoEnable.value = !viewModel.locationInfoEnable.value!!
            }
        }
        setUpItemStatus(binding.userPermissionCamera,cameraEnable())
        binding.userPermissionCamera.setOnClickListener{
            // Granted camera permission likewise locks the item.
            if(!cameraEnable()){
                viewModel.cameraEnable.value = !viewModel.cameraEnable.value!!
            }
        }
        setUpItemStatus(binding.userPermissionPhoto,mediaEnable())
        binding.userPermissionPhoto.setOnClickListener{
            // Storage grants lock the photo item the same way.
            if(!mediaEnable()){
                viewModel.photosMediaEnable.value  = !viewModel.photosMediaEnable.value!!
            }
        }
        // Ads and email have no system permission check and toggle freely.
        binding.userPermissionAd.setOnClickListener{
            viewModel.adEnable.value = !viewModel.adEnable.value!!
        }
        binding.userPermissionEmail.setOnClickListener{
            viewModel.emailEnable.value = !viewModel.emailEnable.value!!
        }
    }

    /**
     * Chooses the agree or un_agree string and one of two colors from the same status flag.
     */
    private fun setUpItemStatus(item: ItemSelectView, status: Boolean) {
        item.statusText = if (status) getString(R.string.common_agree) else getString(R.string.common_un_agree)
        item.statusTextColor = Color.parseColor(if (status) "#B5B5B5" else "#FF0000")
    }
    @SuppressLint("CheckResult")
    private fun locationEnable():Boolean{
        // True only when both coarse and fine location are granted; isGranted checks the grant and
        // does not prompt the user.
        return RxPermissions(requireActivity()).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                && RxPermissions(requireActivity()).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    @SuppressLint("CheckResult")
    private fun cameraEnable():Boolean{
        // Reads the camera grant without prompting.
        return RxPermissions(requireActivity()).isGranted(Manifest.permission.CAMERA)
    }
    @SuppressLint("CheckResult")
    private fun mediaEnable():Boolean{
        // Both read and write storage must be granted for photos to count as enabled.
        return RxPermissions(requireActivity()).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && RxPermissions(requireActivity()).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

}

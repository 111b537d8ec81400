/*
 * Tracks whether the app holds location, camera, photo storage and Bluetooth permissions as
 * LiveData flags, and handles requests for them. setUpState reads the current grants into the
 * flags. Each request method opens the app's settings page when it is passed true. Otherwise it
 * asks for the permissions through RxPermissions.requestEach and hands every result to
 * permissionFlow. permissionFlow refreshes the flags after a grant, shows a toast after a plain
 * denial, or opens settings when the system will no longer show the dialog. Errors from a request
 * stream are shown as toasts.
 */
package com.fenberen.smart.personal.authority

import android.Manifest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.fenberen.smart.base.mvvm.vm.BaseViewModel
import com.tbruyelle.rxpermissions.Permission
import com.tbruyelle.rxpermissions.RxPermissions

class AuthorityManagementViewModel : BaseViewModel() {
    // permission enable state
    var locationInfoEnable = MutableLiveData(false)
    var cameraEnable = MutableLiveData(false)
    var photosMediaEnable = MutableLiveData(false)
    /**
     * Bluetooth starts as true while the others start as false, so it reads as enabled until
     * setUpState runs.
     */
    var bleEnable = MutableLiveData(true)

    //Set init permission state.
    fun setUpState(activity: Activity) {
        // Builds a new RxPermissions for every check and reads the current grant without
        // prompting. The location and photo flags are true only when both permissions of their
        // pair are granted: for example, coarse granted and fine denied gives false.
        bleEnable.value = RxPermissions(activity).isGranted(Manifest.permission.BLUETOOTH)
        locationInfoEnable.value =
            RxPermissions(activity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && RxPermissions(
                activity
            ).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        cameraEnable.value = RxPermissions(activity).isGranted(Manifest.permission.CAMERA)
        photosMediaEnable.value =
            RxPermissions(activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && RxPermissions(
                activity
            ).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * When permissionState is true, no system dialog is shown and the app's details settings page
     * opens instead.
     */
    fun requestLocationInformationPermission(
        permissionState: Boolean,
        requireActivity: FragmentActivity
    ) {
        if (permissionState) {
            AppUtils.launchAppDetailsSettings()
        } else {
            RxPermissions(requireActivity)
                .requestEach(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .last()
                .subscribe({
                    // requestEach emits one result per permission, so only the last result (fine
                    // location) is handled, and the app settings open at most once.
                    permissionFlow(it, requireActivity)


                }, {
                    showToast(it.message)
                })
        }

    }


    /**
     * Checks in order: granted first, then rationale. A denial that still allows asking again gets
     * a toast, and any other denial goes to the settings page.
     */
    private fun permissionFlow(
        it: Permission,
        requireActivity: FragmentActivity
    ) {
        if (it.granted) {
            // `permission.name` is granted !
            setUpState(requireActivity)
        } else if (it.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
            showUserDisagreePermission()
        } else {
            // Denied permission with ask never again
            // Need to go to the settings
            AppUtils.launchAppDetailsSettings()
        }
    }

    private fun showUserDisagreePermission() {
        showToast("The user has denied the permission, please go to the settings page to configure the permission")
    }

    /**
     * Same flow as the location request, for the single camera permission.
     */
    fun requestCameraPermission(permissionState: Boolean, requireActivity: FragmentActivity) {
        if (permissionState) {
            AppUtils.launchAppDetailsSettings()
        } else {
            RxPermissions(requireActivity).requestEach(
                Manifest.permission.CAMERA
            ).subscribe({
                permissionFlow(it, requireActivity)

            }, {
                showToast(it.message)
            })
        }
    }

    /**
     * Requests read and write storage together. Each result goes through permissionFlow
     * separately.
     */
    fun requestPhotosPermission(permissionState: Boolean, requireActivity: FragmentActivity) {
        if (permissionState) {
            AppUtils.launchAppDetailsSettings()
        } else {
            RxPermissions(requireActivity)
                .requestEach(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe({
                    permissionFlow(it, requireActivity)

                }, {
                    showToast(it.message)
                })
        }

    }


    /**
     * Same flow for the Bluetooth permission alone.
     */
    fun requestBlePermission(permissionState: Boolean, requireActivity: FragmentActivity) {
        if (permissionState) {
            AppUtils.launchAppDetailsSettings()
        } else {
            RxPermissions(requireActivity)
                .requestEach(
                    Manifest.permission.BLUETOOTH
                )
                .subscribe({
                    permissionFlow(it, requireActivity)

                }, {
                    showToast(it.message)
                })
        }

    }
}

/*
 * Drives a permission onboarding screen whose toggles live in MutableLiveData fields that all
 * start true. requestPermission applies the Bluetooth toggle, posts the email and popup
 * preferences, and requests the runtime permissions that match the toggles. It then re-reads the
 * real system state and opens the home screen. jumOver skips the request and takes the same
 * refresh-then-navigate path. saveEvents reports one on or off event per toggle from the current
 * values.
 */
package com.fenberen.smart.permission

import android.Manifest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.base.utils.ActivityUtils
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.statistics.buried.BuriedAdManager
import com.fenberen.smart.util.AppUtil
import com.renviza.common.base.BaseViewModel
import com.tbruyelle.rxpermissions.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserPermissionViewModel : BaseViewModel() {
    /** 蓝牙开关 */
    var bluetoothOpen = MutableLiveData(true)

    /** 位置,定位信息 */
    var locationInfoEnable = MutableLiveData(true)

    /** 相机 */
    var cameraEnable = MutableLiveData(true)

    /** 照片媒体 */
    var photosMediaEnable = MutableLiveData(true)

    /** 广告/活动消息通知 */
    var adEnable = MutableLiveData(true)

    /** 邮箱消息通知 */
    var emailEnable = MutableLiveData(true)

    /** 首次进入 */
    var first = true

    /** 控制点击状态 */
    var disableClick  = MutableLiveData(false)

    /**
     * Keeps clicks enabled when the view model is created. requestPermission and jumOver are the
     * only places that set it to true.
     */
    init {
        disableClick.value = false
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
    }

    private val configRepository by lazy { RepositoryTool.getConfigRepository() }

    /**
     * Does nothing when GTSDKContract.getUser() returns null. An enabled toggle maps to 0 and a
     * disabled one to 1, so email on and ad off sends EMAIL=0 and HOME_POPUP=1.
     */
    private fun postConfig() {
        viewModelScope.launch {
            GTSDKContract.getUser()?.let {
                val map = HashMap<String, Int>().apply {
                    put("EMAIL", if (emailEnable.value == true) 0 else 1)
                    put("HOME_POPUP", if (adEnable.value == true) 0 else 1)
                }
                BuriedAdManager.sendBuriedEvent(viewModelScope,
                    if (adEnable.value == true)"permissions_application_push_on"
                        else "permissions_application_push_off")
                BuriedAdManager.sendBuriedEvent(viewModelScope,
                    if (emailEnable.value == true) "permissions_application_mail_on"
                        else "permissions_application_mail_off")
                configRepository.requestSetFavorites(it.uid, map)
            }
        }
    }

    internal fun refreshSystemState(activity: Activity) {
        // The first call only clears the flag and returns, so the first refresh keeps the true
        // defaults. Every later call overwrites the toggles with the real state.
        if (first) {
            first = false
            return
        }
        bluetoothOpen.postValue(AppUtil.bleState())
        // Location counts as enabled only if both coarse and fine location are granted. One
        // granted and one denied posts false.
        locationInfoEnable.postValue(RxPermissions(activity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && RxPermissions(
            activity
        ).isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
        cameraEnable.postValue(RxPermissions(activity).isGranted(Manifest.permission.CAMERA))
        // Media counts as enabled only when both the read and write storage permissions are
        // granted.
        photosMediaEnable.postValue(RxPermissions(activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && RxPermissions(
            activity
        ).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    fun requestPermission(requireActivity: FragmentActivity) {
        disableClick.value = true
        DataReportUtils.getInstance().report("Next_step")
        // Applies the Bluetooth toggle to the adapter before any permission is requested.
        AppUtil.switchBleState(bluetoothOpen.value == true)
        postConfig()

        // BLUETOOTH is always the first entry. The other permissions are added only when their
        // toggles are on, so all toggles on gives six entries.
        val requestPermission = mutableListOf<String>().apply {
            add(Manifest.permission.BLUETOOTH)
            if (locationInfoEnable.value == true) {
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
                add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            if (cameraEnable.value == true) {
                add(Manifest.permission.CAMERA)
            }
            if (photosMediaEnable.value == true) {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        // When every optional toggle is off, no dialog is shown and the user goes straight to the
        // home screen.
        if (requestPermission.size == 1 && requestPermission.contains(Manifest.permission.BLUETOOTH)) {
            ActivityUtils.gotoHomeActivity(requireActivity)
            return
        }

        // requestEach emits one result per requested permission. Only the result whose name
        // matches the last list entry triggers navigation, so the home screen opens once.
        RxPermissions(requireActivity)
            .requestEach(*requestPermission.toTypedArray())
            .subscribe(
                { permission ->
                    if (permission.name == requestPermission.last()) {
                        // The state refresh runs on the main thread. The IO coroutine waits 800 ms
                        // and then for the refresh to finish before navigating on the main thread.
                        viewModelScope.launch(Dispatchers.IO) {
                            val job = launch(Dispatchers.Main) {
                                refreshSystemState(requireActivity)
                            }
                            delay(800)
                            job.join()
                            launch(Dispatchers.Main) {
                                ActivityUtils.gotoHomeActivity(requireActivity)
                            }
                        }
                    }
                },
                { t ->
                    refreshSystemState(requireActivity)
                    disableClick.postValue(false)
                }
            )
    }

    /**
     * 跳过权限
     */
    fun jumOver(requireActivity: FragmentActivity) {
        // Blocks further clicks while the skip report, refresh, 800 ms delay and navigation run in
        // that order.
        disableClick.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val job = launch(Dispatchers.Main) {
                DataReportUtils.getInstance().report("skip_permission")
                refreshSystemState(requireActivity)
            }
            delay(800)
            job.join()
            launch(Dispatchers.Main) {
                ActivityUtils.gotoHomeActivity(requireActivity)
            }
        }
    }

    /**
     * Reads the current toggle values, so calling this after refreshSystemState reports the actual
     * system state rather than the user's choices.
     */
    fun saveEvents() {
        if (bluetoothOpen.value == true) {
            DataReportUtils.getInstance().report("bluetooth_permission_on")
        } else {
            DataReportUtils.getInstance().report("bluetooth_permission_off")
        }
        if (locationInfoEnable.value == true ) {
            DataReportUtils.getInstance().report("Location_permission_on")
        } else {
            DataReportUtils.getInstance().report("Location_permission_off")
        }
        if (cameraEnable.value == true ) {
            DataReportUtils.getInstance().report("camera_permission_on")
        } else {
            DataReportUtils.getInstance().report("camera_permission_off")
        }
        if (photosMediaEnable.value == true ) {
            DataReportUtils.getInstance().report("Media_permission_on")
        } else {
            DataReportUtils.getInstance().report("Media_permission_off")
        }
    }
}

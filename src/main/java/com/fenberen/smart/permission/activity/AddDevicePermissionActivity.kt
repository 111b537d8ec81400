/*
 * Decides whether the add-device flow can start at once or must first go through a permission
 * screen. checkPermissionToAddDevices checks three conditions: Bluetooth permission with an
 * enabled adapter, both location permissions with a running location provider, and Wi-Fi switched
 * on. Only when all three hold does it call intentToAddDevice. Otherwise it reports an event and
 * opens this activity, whose only content is the fragment from setUpFragment. intentToAddDevice
 * still refuses to go on without authorization or a current home.
 */
package com.fenberen.smart.permission.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.NetworkUtils
import com.fenberen.lib.tuya.GTActivatorContract
import com.fenberen.smart.FenbeRenApp
import com.fenberen.smart.R
import com.fenberen.smart.base.event.FireBaseEvent
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.permission.AddDevicePermissionFragment
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.ContainerActivity
import com.renviza.common.base.util.CommonToast
import com.tbruyelle.rxpermissions.RxPermissions

class AddDevicePermissionActivity : ContainerActivity() {
    override fun setUpFragment(): Fragment? {
        return AddDevicePermissionFragment.newInstance()
    }

    companion object {

        /**
         * Private, so outside this companion the screen is only reached through the failing branch
         * of checkPermissionToAddDevices.
         */
        private fun start(context: Context) {
            context.startActivity(Intent(context, AddDevicePermissionActivity::class.java))
        }

        @JvmStatic
        fun checkPermissionToAddDevices(activity: Activity) {
            // Both parts must be true, so a granted permission with the adapter switched off still
            // counts as not ready.
            val blePermissionEnable = RxPermissions(activity).isGranted(Manifest.permission.BLUETOOTH)
                    && BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
            // Coarse and fine location must both be granted and at least one provider enabled; for
            // example, fine granted with GPS and network providers both off gives false.
            val locationPermission =
                RxPermissions(activity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        && RxPermissions(activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                        && isLocServiceEnable(activity)
            val wifiStatusEnable = NetworkUtils.getWifiEnabled()
            // A single false among the three opens the permission screen; for example, Wi-Fi off
            // with Bluetooth and location ready still goes to the else branch.
            if (blePermissionEnable && locationPermission && wifiStatusEnable) {
                //蓝牙wifi权限都满足就跳转
                intentToAddDevice(activity)
            } else {
                //进入申请权限页面
                DataReportUtils.getInstance().report("add_device_authorization")
                start(activity)
            }
        }

        @JvmStatic
        fun intentToAddDevice(activity: Activity) {
            DataReportUtils.getInstance().report(FireBaseEvent.Home_add_device)
            // 添加设备-权限开关
            if (!FenberenHelper.getInstance().isHaveAuth){
                CommonToast.showToast(
                        FenbeRenApp.instance,
                        R.string.ty_member_not_operate
                )
                return
            }
            // A home id of 0 ends the call silently, with no toast, unlike the authorization case.
            if (FenberenHelper.getInstance().currentHomeId==0L){
                return
            }
            GTActivatorContract.intentToAddDevices(activity)
        }

        /**
         * True when either the GPS or the network provider is enabled; only both off gives false.
         */
        private fun isLocServiceEnable(context: Activity): Boolean {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return gps || network
        }
    }
}

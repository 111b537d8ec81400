/*
 * Tracks whether Bluetooth, location and Wi-Fi are ready for adding a device, and turns taps on
 * those items into UI messages for the screen to act on. setUpData reads runtime permissions and
 * system switches into three observable flags and derives allEnableNext from them. The open*Event
 * methods only read those flags, so setUpData must run first, and again after any change, for
 * their checks to match the device. Every message goes out through postUiMessageEvent with code 0
 * and one of the companion's string keys.
 */
package com.fenberen.smart.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager

import androidx.databinding.ObservableBoolean

import com.blankj.utilcode.util.NetworkUtils
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.UIMessage
import com.tbruyelle.rxpermissions.RxPermissions

class AddDevicePermissionViewModel:BaseViewModel() {
    /**
     * The observer tells actions apart by these string keys carried in each UIMessage.
     */
    companion object{
        const val MSG_OPEN_BLE = "msg_open_ble"
        const val MSG_OPEN_LOCATION = "msg_open_location"
        const val MSG_OPEN_WIFI = "msg_open_wifi"
        const val MSG_TO_NEXT_PAGE = "msg_to_next_page"
    }
    /**
     * All three flags start false and change only when setUpData runs.
     */
    var bleOpenStatus = ObservableBoolean(false)
    var locationOpenStatus  = ObservableBoolean(false)
    var wifiOpenStatus = ObservableBoolean(false)
    /**
     * True only when all three flags were true at the last setUpData call.
     */
    var allEnableNext = false;
    @SuppressLint("CheckResult")
    fun setUpData(activity:Activity){
        // Bluetooth counts as open only when the permission is granted and the adapter is switched
        // on.
        bleOpenStatus.set(RxPermissions(activity).isGranted(Manifest.permission.BLUETOOTH)
                && BluetoothAdapter.getDefaultAdapter()?.isEnabled() == true );
        // Both coarse and fine location must be granted and a provider enabled; for example,
        // granted permissions with GPS and network providers off still give false.
        locationOpenStatus.set(RxPermissions(activity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                &&  RxPermissions(activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                &&  isLocServiceEnable(activity))
        wifiOpenStatus.set(NetworkUtils.getWifiEnabled());
        allEnableNext = bleOpenStatus.get() && locationOpenStatus.get() && wifiOpenStatus.get()
    }

    fun isLocServiceEnable(activity: Activity): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider being enabled is enough.
        return gps || network
    }

    fun openBleEvent(){
        // Posts only while the item is off, so tapping an item already on does nothing.
        if(!bleOpenStatus.get()){
            postUiMessageEvent(UIMessage(0, MSG_OPEN_BLE))
        }
    }

    fun openLocationEvent(){
        if(!locationOpenStatus.get()){
            postUiMessageEvent(UIMessage(0, MSG_OPEN_LOCATION))
        }
    }

    fun openWifiEvent(){
        if(!wifiOpenStatus.get()){
            postUiMessageEvent(UIMessage(0, MSG_OPEN_WIFI))
        }
    }

    fun onNextStep(){
        // Posts unconditionally and never consults allEnableNext.
        postUiMessageEvent(UIMessage(0, MSG_TO_NEXT_PAGE))
    }
}

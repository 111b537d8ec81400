/*
 * Declares the callbacks a devices screen implements so other code can drive it: creating a home,
 * switching between empty, normal and network-tip states, and pushing room and device data.
 */
package com.fenberen.smart.devices

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.sdk.bean.DeviceBean

interface IDevicesView {
    fun gotoCreateHome(type: Int)
    fun showCreateHomeNoNetWorkView(type: Int)
    fun showCreateHomeSuccess()
    fun showDeviceEmptyView()

    fun updateRoomData(bean: HomeBean, from: String)
    fun updateDeviceData(myDevices: List<DeviceBean>)
    fun refreshHomeBanner()
    fun showNetWorkTipView(tipRes: Int)

    fun hideNetWorkTipView()
    fun showNormalView()
}

/*
 * Replaces the camera settings item with id "cameraSetting_shareDeviceCfgItem" with a custom entry
 * whose action runs the caller's callback. The camera UI service is looked up by its interface
 * name. If that service is not registered, nothing is configured and the callback never runs.
 */
package com.fenberen.lib.tuya.fixed

import com.tuya.smart.api.service.MicroServiceManager
import com.tuya.smart.ipc.panel.api.AbsCameraUiService
import com.tuya.smart.ipc.panel.api.TuyaCameraSettingConfigBean

object CameraShareBlock {

    /**
     * feature 屏蔽摄像头分享
     */
    @JvmStatic
    fun blockShare(callback: () -> Unit) {
        val absCameraUiService = MicroServiceManager.getInstance()
            .findServiceByInterface(AbsCameraUiService::class.java.name) as AbsCameraUiService?
        absCameraUiService?.configCameraSettingCustomItem(ArrayList<TuyaCameraSettingConfigBean>().apply {
            add(
                TuyaCameraSettingConfigBean("cameraSetting_shareDeviceCfgItem") {
                    callback()
                }
            )
        })
    }

}

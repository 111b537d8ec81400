/*
 * Plugs the app into the camera panel's push hooks. Notifications are passed on to
 * CameraNotificationManager, and incoming camera calls start DoorBellCallService2. Stopping the
 * call silences ringing through that service's shared instance. The notification small icon is
 * always the launcher mipmap.
 */
package com.fenberen.lib.tuya.fixed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.fenberen.lib.tuya.R
import com.fenberen.lib.tuya.util.CameraNotificationManager
import com.tuya.smart.camera.utils.AppUtils
import com.tuya.smart.ipc.panel.api.AbsCameraPushService

/**
 * 自定义信息推送服务
 */
class AdsCameraPushServiceImpl : AbsCameraPushService() {
    override fun sendNotification(
        intent: Intent,
        context: Context,
        mDeviceId: String
    ) {
        // Only the intent is passed on; context and mDeviceId are not used.
        CameraNotificationManager.sendNotification(intent)
    }

    override fun starTuyaCameraService(intent: Intent) {
        // Below API 26 the intent is dropped and no service starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Points the intent explicitly at DoorBellCallService2 within the app context before
            // it is handed over.
            intent.component =
                ComponentName(AppUtils.getContext(), DoorBellCallService2::class.java)
            DoorBellCallService2.startDoorBellCallService(intent)
        }
    }

    override fun stopTuyaCameraService() {
        // Without a shared instance there is nothing to stop, so the call does nothing.
        if (DoorBellCallService2.getSharedInstance() != null) {
            DoorBellCallService2.getSharedInstance().stopRinging()
        }
    }

    override fun setNotificationSmallIconResId(resId: Int) {
    }

    override fun getNotificationSmallIconResId(): Int {
        // Returns the launcher icon whatever value was ever passed to the setter.
        return R.mipmap.ic_launcher
    }
}

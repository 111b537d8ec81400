/*
 * Turns a camera push intent into navigation to the doorbell camera panel. The device is looked up
 * asynchronously, and only when it is also in the home's cached data are doorbell and door lock
 * messages given extra fields and routed; every other case ends with no action.
 */
package com.fenberen.lib.tuya.util;

import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.camera.base.utils.DeviceInfoUtils;
import com.tuya.smart.camera.utils.AppUtils;
import com.tuya.smart.sdk.bean.DeviceBean;

public class CameraNotificationManager {

    /**
     * Opens the doorbell camera panel for doorbell and door lock messages
     * carried in the intent's extras.
     *
     * @param intent
     */
    public static void sendNotification(Intent intent) {
        // The intent must carry extras; devId and msgId are read here so the callback can use
        // them.
        final Bundle bundle = intent.getExtras();
        final String devId = bundle.getString("devId");
        final String msgId = bundle.getString("msgId");
        // Taken before the asynchronous lookup, so it marks when handling began, not when the
        // callback ran.
        final long startTime = System.currentTimeMillis();
        DeviceInfoUtils.getDeviceBean(devId, new DeviceInfoUtils.GetDeviceBeanCallback() {
            @Override
            public void success(DeviceBean bean) {
                // The callback's bean is ignored; the device is read again from home data, and
                // null ends handling.
                DeviceBean tuyaBean = TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(devId);
                String messageType = bundle.getString("messageType");
                if (tuyaBean != null) {
                    if ("ac_doorbell".equals(messageType)
                            || "doorlock".equals(messageType)) {
                        bundle.putString("devId", devId);
                        bundle.putString("extra_camera_uuid", devId);
                        bundle.putString("extra_camera_type", messageType);
                        if ("doorlock".equals(messageType)) {
                            bundle.putInt("doorlock", 1);
                        }
                        // Lowercase key added alongside the original msgId entry, since this same
                        // bundle is forwarded.
                        bundle.putString("msgid", msgId);
                        bundle.putLong("doorbell_start_time", startTime);
                        UrlRouter.execute(new UrlBuilder(AppUtils.getContext(), "camera_action_doorbell").putExtras(bundle));
                    }
                }
            }

            // A failed lookup drops the notification silently.
            @Override
            public void failed(String errorCode, String errorMessage) {
            }
        });
    }
}

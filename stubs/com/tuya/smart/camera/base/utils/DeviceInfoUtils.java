// Stand-in for the camera kit's device lookup (Tuya SDK, not served): the device from the cloud.
package com.tuya.smart.camera.base.utils;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

public class DeviceInfoUtils {
    public interface GetDeviceBeanCallback {
        void success(DeviceBean bean);

        void failed(String errorCode, String errorMessage);
    }

    public static void getDeviceBean(String devId, GetDeviceBeanCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DeviceBean bean = devId == null ? null : TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
            if (bean == null) {
                callback.failed("DEVICE_NOT_FOUND", "device " + devId + " not found");
            } else {
                callback.success(bean);
            }
        });
    }
}

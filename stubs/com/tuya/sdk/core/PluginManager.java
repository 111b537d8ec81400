/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.sdk.core;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceBizPropBean;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.interior.api.ITuyaUserPlugin;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/** The SDK's internal plug-ins: the account, and per home the devices' business properties. */
public final class PluginManager {
    private PluginManager() {}

    @SuppressWarnings("unchecked")
    public static <T> T service(Class<T> type) {
        if (type == ITuyaUserPlugin.class) {
            return (T) (ITuyaUserPlugin) TuyaHomeSdk::getUserInstance;
        }
        if (type == ITuyaHomePlugin.class) {
            return (T) (ITuyaHomePlugin) homeId -> () -> {
                List<DeviceBizPropBean> list = new ArrayList<>();
                for (DeviceBean d : TuyaHomeSdk.getDataInstance().getHomeDeviceList(homeId)) {
                    if (d.isBeacon()) list.add(new DeviceBizPropBean(d.getDevId(), d.getCategory()));
                }
                return list;
            };
        }
        return null;
    }
}

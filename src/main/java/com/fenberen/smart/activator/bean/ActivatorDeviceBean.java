package com.fenberen.smart.activator.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One paired device on the success screen, with the rooms offered for it; the selected room is
 * the one the device is moved into.
 */
public class ActivatorDeviceBean {
    private DeviceBean deviceBean;
    private List<CustomRoomBean> customRoomBeans = new ArrayList<>();

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public List<CustomRoomBean> getCustomRoomBeans() {
        return customRoomBeans;
    }

    public void setCustomRoomBeans(List<CustomRoomBean> customRoomBeans) {
        this.customRoomBeans = customRoomBeans;
    }
}

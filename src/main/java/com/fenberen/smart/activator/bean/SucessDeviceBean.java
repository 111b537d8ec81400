/*
 * Carries a list of DeviceBean results as one Serializable object; the list is held by reference,
 * and a null list stays null.
 */
package com.fenberen.smart.activator.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;
import java.util.ArrayList;

public class SucessDeviceBean implements Serializable {
    private ArrayList<DeviceBean> deviceBeans;

    public ArrayList<DeviceBean> getDeviceBeans() {
        return deviceBeans;
    }

    public void setDeviceBeans(ArrayList<DeviceBean> deviceBeans) {
        this.deviceBeans = deviceBeans;
    }
}

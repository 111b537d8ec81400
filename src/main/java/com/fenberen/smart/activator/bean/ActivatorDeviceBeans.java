/*
 * Wraps a list of ActivatorDeviceBean items behind a getter and setter; the list is stored and
 * returned as given, with no copy.
 */
package com.fenberen.smart.activator.bean;

import java.util.ArrayList;

public class ActivatorDeviceBeans {
    private ArrayList<ActivatorDeviceBean> activatorDeviceBean;

    public ArrayList<ActivatorDeviceBean> getActivatorDeviceBean() {
        return activatorDeviceBean;
    }

    public void setActivatorDeviceBean(ArrayList<ActivatorDeviceBean> activatorDeviceBean) {
        this.activatorDeviceBean = activatorDeviceBean;
    }
}

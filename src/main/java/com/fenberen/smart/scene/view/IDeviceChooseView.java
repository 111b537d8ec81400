/*
 * View contract for picking a device from a list, with an empty state.
 */
package com.fenberen.smart.scene.view;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface IDeviceChooseView {
    void showDevices(List<DeviceBean> deviceBeans);

    void showEmpty();
}

/*
 * View contract that is handed a list of DeviceBean entries to display.
 */
package com.fenberen.smart.personal;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface ISharedEditReceivedMemberView {
    void updateList(List<DeviceBean> deviceBeans);
}

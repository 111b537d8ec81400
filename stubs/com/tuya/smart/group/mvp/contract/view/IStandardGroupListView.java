// Stand-in for the group module's device-picker view (Tuya SDK, not served).
package com.tuya.smart.group.mvp.contract.view;

import com.tuya.smart.group.bean.GroupDeviceDetailBean;

import java.util.List;

public interface IStandardGroupListView {
    /** The rows the user has ticked. */
    List<GroupDeviceDetailBean> getAddedDeviceList();

    /** The rows left unticked. */
    List<GroupDeviceDetailBean> getNotAddDeviceList();

    void updateDeviceList(List<GroupDeviceDetailBean> list);

    void setGroupTitle(String title);

    void loadStart();

    void loadFinish();

    void finishActivity();
}

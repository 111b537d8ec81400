// Stand-in for the group module's mesh group list view (Tuya SDK, not served): what the mesh group
// presenters tell the screen (BeaconParentActivity implements it).
package com.tuya.smart.group.mvp.contract.view;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface IMeshGroupDeviceListView {
    void loadStart();

    void loadFinish();

    void updateAddDeviceList(List<DeviceBean> addList, List<DeviceBean> foundList);

    void refreshList();

    List<DeviceBean> getDeviceList();

    void finishActivity();

    void setGroupTitle(String title);

    void setConfimBtnClickable(boolean isClick);
}

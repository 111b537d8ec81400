// Stand-in for the message module's LINE notify settings view (Tuya SDK, not served).
package com.tuya.smart.message.base.view;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

public interface ILineNotifyView {
    void updateList(List<MenuBean> items);

    void jumpToLineDeviceActivity();

    void upDateSwitchStatus(boolean on);

    void upDateCheckedDevice(int count);

    void upDateLineState(String uuid);
}

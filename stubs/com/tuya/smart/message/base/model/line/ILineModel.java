// Stand-in for the message module's LINE notify model (Tuya SDK, not served).
package com.tuya.smart.message.base.model.line;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

public interface ILineModel {
    void getSwitchStatus();

    void getPushedDeviceCount();

    List<MenuBean> getLineNotifyItems();

    void closeLinePushStatus();

    String getUserRegion();

    void getEncryptUUid(String nativeUrl, int appId);

    void onDestroy();
}

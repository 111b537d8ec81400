// Stand-in for the camera panel's UI service (Tuya SDK, not served): keeps the custom entries the
// app gives for the camera settings page.
package com.tuya.smart.ipc.panel.api;

import java.util.ArrayList;
import java.util.List;

public class AbsCameraUiService {
    private final List<TuyaCameraSettingConfigBean> items = new ArrayList<>();

    public void configCameraSettingCustomItem(List<TuyaCameraSettingConfigBean> list) {
        items.clear();
        items.addAll(list);
    }

    public List<TuyaCameraSettingConfigBean> getCameraSettingCustomItems() {
        return items;
    }
}

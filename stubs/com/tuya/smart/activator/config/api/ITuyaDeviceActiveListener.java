/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.activator.config.api;

import java.util.List;

/** Told of devices the pairing screens added to the home. */
public interface ITuyaDeviceActiveListener {
    void onDevicesAdd(List<String> devIds);
    void onRoomDataUpdate();
    void onOpenDevicePanel(String devId);
}

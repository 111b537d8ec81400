/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.sdk.api;

public interface ITuyaDevice {
    void publishDps(String dps, IResultCallback callback);
    void registerDevListener(IDevListener listener);
    void unRegisterDevListener();
    void renameDevice(String name, IResultCallback callback);
    void removeDevice(IResultCallback callback);
    void onDestroy();
}

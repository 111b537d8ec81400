/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.sdk.api;

public interface ITuyaGroup {
    void publishDps(String dps, IResultCallback callback);
    void registerGroupListener(IGroupListener listener);
    void unRegisterGroupListener();
    void dismissGroup(IResultCallback callback);
    void onDestroy();
}

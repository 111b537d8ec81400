// Stand-in for the panel kit's lifecycle listener (Tuya SDK, not served).
package com.tuya.smart.panelapi;

public interface PanelLifecycleListener {
    void onCreate(String devId, long groupId);

    void onResume(String devId, long groupId);

    void onPause(String devId, long groupId);

    void onDestroy(String devId, long groupId);
}

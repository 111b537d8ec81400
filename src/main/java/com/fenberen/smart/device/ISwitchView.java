/*
 * View callbacks for a switch screen: open/closed views, status, network, removal and error tips,
 * title and device-info refreshes.
 */
package com.fenberen.smart.device;

public interface ISwitchView {
    void showOpenView();
    void showCloseView();
    void showRemoveTip();
    void statusChangedTip(boolean isOn);
    void changeNetworkErrorTip(boolean z);
    void updateTitle(String title);
    void devInfoUpdateView();
    void showErrorTip();
}

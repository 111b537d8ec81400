package com.fenberen.smart.config;

import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

/**
 * What the pairing presenter (AddDevicePresenter) asks of its screen: switch between the main,
 * connecting, success and failure pages, show the progress and the found or bound devices, and
 * report a time-out. ecModel / configMode is the pairing mode the presenter runs.
 */
public interface IECBindView {

    void showSuccessPage();

    void showFailurePage();

    void showNetWorkFailurePage();

    void setAddDeviceName(String name);

    void showConnectPage(int configMode);

    void showMainPage();

    void hideMainPage();

    void showSubPage();

    void hideSubPage();

    void setConnectProgress(float progress, int ecModel);

    void showBindDeviceSuccessTip(int ecModel);

    void showBindDeviceSuccessFinalTip();

    void showDeviceFindTip(String name, int ecModel);

    void showConfigSuccessTip(DeviceBean deviceBean, int ecModel);

    void showConfigSuccessTip(List<GSDeviceScanConfigBean> list);

    void timeOut();
}

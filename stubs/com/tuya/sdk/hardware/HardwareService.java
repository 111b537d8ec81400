// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// the service HardwareServiceImpl implements.
package com.tuya.sdk.hardware;

import android.content.Context;

import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.interior.hardware.IParsePkgFrameListener;

import java.util.List;

public interface HardwareService {
    void startService(Context context);

    void stopService(Context context);

    void justStopService(Context context);

    void setTransferCallback(TransferCallback transferCallback);

    void addHgw(HgwBean hgwBean, String assetId);

    void addHgw(HgwBean hgwBean);

    void removeHgwFromMonitorService(String devId);

    void addPkgFrameListener(PkgFrameListener pkgFrameListener);

    void removePkgFrameListener(PkgFrameListener pkgFrameListener);

    void addMonitorListener(MonitorListener monitorListener);

    void removeMonitorListener(MonitorListener monitorListener);

    void addMonitorCallback(MonitorCallback monitorCallback);

    void removeMonitorCallback(MonitorCallback monitorCallback);

    void addDevStatusListener(DevStatusListener devStatusListener);

    void removeDevStatusListener(DevStatusListener devStatusListener);

    void addOnParsePkgFrameChangeListener(IParsePkgFrameListener listener);

    void removeOnParsePkgFrameChangeListener(IParsePkgFrameListener listener);

    void sendFrame(String devId, int mask, byte[] bytes, SendCallback sendCallback);

    void deleteDev(String devId);

    HgwBean getDevId(String devId);

    List<HgwBean> queryDev();
}

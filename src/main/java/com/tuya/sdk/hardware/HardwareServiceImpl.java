/*
 * Puts one HardwareService interface over two models. GwTransferModel handles frame sending,
 * device records, and package, parse and status listeners. GwBroadcastMonitorModel handles
 * broadcast monitoring and its listeners and callbacks. Nearly every method forwards to one model.
 * Start, stop and justStop drive both models, transfer first.
 */
package com.tuya.sdk.hardware;

import android.content.Context;

import com.tuya.sdk.hardware.model.GwBroadcastMonitorModel;
import com.tuya.sdk.hardware.model.GwTransferModel;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.interior.hardware.IParsePkgFrameListener;

import java.util.List;

public class HardwareServiceImpl implements HardwareService {

    public static final String TAG = "TuyaHardwareServiceImpl";

    public GwTransferModel transferModel;
    public GwBroadcastMonitorModel broadcastMonitorModel;

    /**
     * Both models are created at construction, so they are non-null unless someone reassigns the
     * public fields.
     */
    public HardwareServiceImpl() {
        transferModel = new GwTransferModel();
        broadcastMonitorModel = new GwBroadcastMonitorModel();
    }

    @Override
    public void startService(Context context) {
        // The transfer model starts before broadcast monitoring begins. The stop methods keep the
        // same order.
        transferModel.startService(context);
        broadcastMonitorModel.startMonitor(context);
    }

    @Override
    public void stopService(Context context) {
        transferModel.stopService(context);
        broadcastMonitorModel.stopMonitor(context);
    }

    /**
     * Differs from stopService only in the transfer call. The monitor is stopped the same way.
     */
    @Override
    public void justStopService(Context context) {
        transferModel.justStopService(context);
        broadcastMonitorModel.stopMonitor(context);
    }

    @Override
    public void setTransferCallback(TransferCallback transferCallback) {
        transferModel.setTransferCallback(transferCallback);
    }

    @Override
    public void addHgw(HgwBean hgwBean, String assetId) {
        // When TuyaUtil.checkHgwVersion accepts the bean's version against 3.4, the asset id is
        // passed on. Otherwise the id is dropped and the one-argument overload is used.
        if (TuyaUtil.checkHgwVersion(hgwBean.getVersion(), 3.4F)) {
            transferModel.addHgw(hgwBean, assetId);
        } else {
            addHgw(hgwBean);
        }
    }

    @Override
    public void addHgw(HgwBean hgwBean) {
        transferModel.addHgw(hgwBean);
    }

    /**
     * Affects only the broadcast monitor. The transfer model keeps its record until deleteDev is
     * called.
     */
    @Override
    public void removeHgwFromMonitorService(String devId) {
        broadcastMonitorModel.removeHgw(devId);
    }

    @Override
    public void addPkgFrameListener(PkgFrameListener pkgFrameListener) {
        transferModel.addPkgFrameListener(pkgFrameListener);
    }

    @Override
    public void removePkgFrameListener(PkgFrameListener pkgFrameListener) {
        transferModel.removePkgFrameListener(pkgFrameListener);
    }

    @Override
    public void addMonitorListener(MonitorListener monitorListener) {
        broadcastMonitorModel.addMonitorListener(monitorListener);
    }

    @Override
    public void removeMonitorListener(MonitorListener monitorListener) {
        broadcastMonitorModel.removeMonitorListener(monitorListener);
    }

    @Override
    public void addMonitorCallback(MonitorCallback monitorCallback) {
        broadcastMonitorModel.addMonitorCallback(monitorCallback);
    }

    @Override
    public void removeMonitorCallback(MonitorCallback monitorCallback) {
        broadcastMonitorModel.removeMonitorCallback(monitorCallback);
    }

    @Override
    public void addDevStatusListener(DevStatusListener devStatusListener) {
        transferModel.addDevStatusListener(devStatusListener);
    }

    @Override
    public void removeDevStatusListener(DevStatusListener devStatusListener) {
        transferModel.removeDevStatusListener(devStatusListener);
    }

    @Override
    public void addOnParsePkgFrameChangeListener(IParsePkgFrameListener listener) {
        transferModel.addOnParsePkgFrameChangeListener(listener);

    }

    @Override
    public void removeOnParsePkgFrameChangeListener(IParsePkgFrameListener listener) {
        transferModel.removeOnParsePkgFrameChangeListener(listener);
    }

    @Override
    public void sendFrame(String devId, int mask, byte[] bytes,SendCallback sendCallback) {
        // If the transfer model is null, the frame is dropped and sendCallback is never invoked.
        if (null != transferModel) {
            transferModel.sendFrame(devId, mask, bytes,sendCallback);
        }
    }

    @Override
    public void deleteDev(String devId) {
        transferModel.deleteDev(devId);
    }

    /**
     * Despite its name, this returns the transfer model's HgwBean for the given id.
     */
    @Override
    public HgwBean getDevId(String devId) {
        return transferModel.getDevId(devId);
    }

    @Override
    public List<HgwBean> queryDev() {
        return transferModel.queryDev();
    }
}

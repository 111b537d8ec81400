// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// the gateways added (kept in the project's HgwBeanCacheManager, by gateway id) and the listeners
// handed over. With no gateway on the network, a frame for a gateway that was not added is dropped
// and one for an added gateway is kept as the last frame sent to it.
package com.tuya.sdk.hardware.model;

import android.content.Context;

import com.tuya.sdk.hardware.DevStatusListener;
import com.tuya.sdk.hardware.HgwBeanCacheManager;
import com.tuya.sdk.hardware.PkgFrameListener;
import com.tuya.sdk.hardware.SendCallback;
import com.tuya.sdk.hardware.TransferCallback;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.interior.hardware.IParsePkgFrameListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GwTransferModel {
    private boolean running;
    private TransferCallback transferCallback;
    private final Map<String, String> assets = new HashMap<>();
    private final Map<String, byte[]> lastFrames = new HashMap<>();
    private final List<PkgFrameListener> pkgFrameListeners = new ArrayList<>();
    private final List<DevStatusListener> devStatusListeners = new ArrayList<>();
    private final List<IParsePkgFrameListener> parseListeners = new ArrayList<>();

    public void startService(Context context) {
        running = true;
    }

    public void stopService(Context context) {
        running = false;
        HgwBeanCacheManager.getInstance().clear();
    }

    public void justStopService(Context context) {
        running = false;
    }

    public void setTransferCallback(TransferCallback callback) {
        transferCallback = callback;
    }

    public void addHgw(HgwBean hgwBean, String assetId) {
        addHgw(hgwBean);
        assets.put(hgwBean.getGwId(), assetId);
    }

    public void addHgw(HgwBean hgwBean) {
        HgwBeanCacheManager.getInstance().putHgwBean(hgwBean.getGwId(), hgwBean);
    }

    public void addPkgFrameListener(PkgFrameListener l) {
        pkgFrameListeners.add(l);
    }

    public void removePkgFrameListener(PkgFrameListener l) {
        pkgFrameListeners.remove(l);
    }

    public void addDevStatusListener(DevStatusListener l) {
        devStatusListeners.add(l);
    }

    public void removeDevStatusListener(DevStatusListener l) {
        devStatusListeners.remove(l);
    }

    public void addOnParsePkgFrameChangeListener(IParsePkgFrameListener l) {
        parseListeners.add(l);
    }

    public void removeOnParsePkgFrameChangeListener(IParsePkgFrameListener l) {
        parseListeners.remove(l);
    }

    public void sendFrame(String devId, int mask, byte[] bytes, SendCallback callback) {
        if (running && getDevId(devId) != null) lastFrames.put(devId, bytes);
    }

    public void deleteDev(String devId) {
        HgwBeanCacheManager.getInstance().removeHgwBean(devId);
        assets.remove(devId);
        lastFrames.remove(devId);
    }

    public HgwBean getDevId(String devId) {
        return HgwBeanCacheManager.getInstance().getHgwBean(devId);
    }

    public List<HgwBean> queryDev() {
        return new ArrayList<>(HgwBeanCacheManager.getInstance().hgwBeanMap.values());
    }
}

/*
 * Holds one pairing setup (mode, Wi-Fi name, password and token) that a set method fills and that
 * start or bindDevices then uses. Each pairing builds a Tuya multi activator and keeps it in a
 * list, so that cancel and onDestroy can stop and release them all. Results go back through
 * resultSuccess and resultError with the WHAT_ codes, and the current mode chooses between the AP
 * and EC codes. The blue flag hides the find and bind steps of a pairing, and the scanning flag
 * turns start into a Bluetooth scan instead of a pairing.
 */
package com.fenberen.smart.activator.model;

import android.content.Context;

import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;
import com.tuya.smart.android.ble.api.LeScanSetting;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the pairing that AddDevicePresenter chose and answers it by handler messages: EZ and AP
 * Wi-Fi pairing, a dual-mode device found by Bluetooth (paired over Wi-Fi as EZ), a Bluetooth scan
 * that reports each device it hears, and a batch of scanned devices.
 */
public class AddDeviceModel extends BaseModel {
    public static final int WHAT_EC_ACTIVE_ERROR = 2;
    public static final int WHAT_EC_ACTIVE_SUCCESS = 3;
    public static final int WHAT_AP_ACTIVE_ERROR = 4;
    public static final int WHAT_AP_ACTIVE_SUCCESS = 5;
    public static final int WHAT_DEVICE_FIND = 7;
    public static final int WHAT_BIND_DEVICE_SUCCESS = 8;
    public static final int WHAT_SCAN_DEVICE_SUCCESS = 17;
    public static final int WHAT_BATCH_SUCCESS = 273;
    /**
     * The activator builder takes this value as is, while the scan multiplies it by 1000 for its
     * millisecond setting: 100 * 1000 = 100 000 ms.
     */
    private static final long TIME_OUT = 100;

    /**
     * Stays TY_EZ unless setAP is called; setEC, setBLE and scanBle all choose EZ.
     */
    private ActivatorModelEnum mode = ActivatorModelEnum.TY_EZ;
    private boolean blue;
    private boolean scanning;
    private String ssid;
    private String password;
    private String token;
    /**
     * Every activator that pair has made, kept until onDestroy so that each one can be stopped and
     * destroyed.
     */
    private final List<ITuyaActivator> activators = new ArrayList<>();

    public AddDeviceModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public void setEC(String ssid, String password, String token) {
        set(ActivatorModelEnum.TY_EZ, ssid, password, token);
    }

    public void setAP(String ssid, String password, String token) {
        set(ActivatorModelEnum.TY_AP, ssid, password, token);
    }

    public void setBLE(String ssid, String password, String token, GSDeviceScanConfigBean bean) {
        set(ActivatorModelEnum.TY_EZ, ssid, password, token);
    }

    /**
     * The flag is never cleared, so it lasts for this model's whole life.
     */
    public void setComomBlue() {
        blue = true;
    }

    private void set(ActivatorModelEnum mode, String ssid, String password, String token) {
        this.mode = mode;
        this.ssid = ssid;
        this.password = password;
        this.token = token;
    }

    public void scanBle(String ssid, String password, String token) {
        set(ActivatorModelEnum.TY_EZ, ssid, password, token);
        // The flag is never reset, so from here on start scans instead of pairing.
        scanning = true;
        start();
    }

    public void start() {
        if (scanning) {
            LeScanSetting setting = new LeScanSetting.Builder().setTimeout(TIME_OUT * 1000).addScanType(ScanType.SINGLE).build();
            TuyaHomeSdk.getBleOperator().startLeScan(setting, new TyBleScanResponse() {
                @Override
                public void onResult(ScanDeviceBean bean) {
                    // Each device the scan hears is reported by its uuid alone.
                    resultSuccess(WHAT_SCAN_DEVICE_SUCCESS, bean.getUuid());
                }
            });
            return;
        }
        // Pairs with the token stored by the last set call. The result code follows mode, so an AP
        // pairing reports the AP codes and any other mode reports the EC ones.
        pair(token, new ITuyaSmartActivatorListener() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                resultError(mode == ActivatorModelEnum.TY_AP ? WHAT_AP_ACTIVE_ERROR : WHAT_EC_ACTIVE_ERROR, errorCode, errorMsg);
            }

            @Override
            public void onActiveSuccess(DeviceBean devResp) {
                resultSuccess(mode == ActivatorModelEnum.TY_AP ? WHAT_AP_ACTIVE_SUCCESS : WHAT_EC_ACTIVE_SUCCESS, devResp);
            }

            @Override
            public void onStep(String step, Object data) {
                // A dual-mode device was already found and counted by the Bluetooth scan: its page starts past these steps.
                if ("device_find".equals(step) && !blue) {
                    resultSuccess(WHAT_DEVICE_FIND, data);
                } else if ("device_bind_success".equals(step) && !blue) {
                    resultSuccess(WHAT_BIND_DEVICE_SUCCESS, data);
                }
            }
        });
    }

    /**
     * Pairs every scanned device with its own token; the paired ones go out together once all
     * have answered, or an error when none joined.
     */
    public void bindDevices(List<GSDeviceScanConfigBean> beans) {
        List<GSDeviceScanConfigBean> paired = new ArrayList<>();
        // A one-element array lets the listeners count down a shared number. It starts at the
        // batch size, and each answer, success or error, takes one off.
        int[] left = {beans.size()};
        for (GSDeviceScanConfigBean bean : beans) {
            // A device without its own token uses the stored one. All pairings share the current
            // mode, Wi-Fi name and password.
            pair(bean.getToken() != null ? bean.getToken() : token, new ITuyaSmartActivatorListener() {
                @Override
                public void onError(String errorCode, String errorMsg) {
                    done(null);
                }

                @Override
                public void onActiveSuccess(DeviceBean devResp) {
                    bean.setDeviceBean(devResp);
                    done(bean);
                }

                private void done(GSDeviceScanConfigBean devResp) {
                    if (devResp != null) paired.add(devResp);
                    // Only the last answer sends a message. For example, with three devices of
                    // which one fails, left goes 3, 2, 1, 0 and the two paired devices go out
                    // together. An empty list starts no pairing and never sends a message.
                    if (--left[0] > 0) return;
                    if (paired.isEmpty()) {
                        resultError(WHAT_EC_ACTIVE_ERROR, "BATCH_FAILED", "no device joined");
                    } else {
                        resultSuccess(WHAT_BATCH_SUCCESS, paired);
                    }
                }

                @Override
                public void onStep(String step, Object data) {
                }
            });
        }
    }

    private void pair(String token, ITuyaSmartActivatorListener listener) {
        ITuyaActivator activator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder()
                .setContext(mContext)
                .setSsid(ssid)
                .setPassword(password)
                .setActivatorModel(mode)
                .setTimeOut(TIME_OUT)
                .setToken(token)
                .setListener(listener));
        // Recorded before start so that cancel can reach the activator even while it runs.
        activators.add(activator);
        activator.start();
    }

    /**
     * Stops work without releasing it: the activators stay in the list until onDestroy destroys
     * and clears them.
     */
    public void cancel() {
        if (blue || scanning) {
            TuyaHomeSdk.getBleOperator().stopLeScan();
        }
        for (ITuyaActivator activator : activators) {
            activator.stop();
        }
    }

    @Override
    public void onDestroy() {
        cancel();
        for (ITuyaActivator activator : activators) {
            activator.onDestroy();
        }
        activators.clear();
    }
}

/*
 * Drives device discovery for adding devices: a Bluetooth LE scan that keeps only Bluetooth +
 * Wi-Fi dual-mode results, and an EZ-mode Wi-Fi activation that needs an SSID, a password and a
 * token fetched for the current home. Results leave through LiveData: scanned devices go to
 * blelistMutableLiveData after their name and icon are looked up, activated devices go to
 * deviceScanConfigBeanMutableLiveData, and help-page URLs go to getUrlData. Wi-Fi credentials come
 * either from a chosen-Wi-Fi result (mSSID, mPASS) or from the connected network plus a stored
 * password (mSSID1, mPASS1). One activator is held at a time: starting a new one stops the
 * previous one, and onDestory stops both the scan and the activator.
 */
package com.fenberen.smart.activator.model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;
import com.fenberen.smart.activator.bean.GSTyDeviceActiveErrorBean;
import com.fenberen.smart.activator.bean.ScanWifiBleItemBean;
import com.fenberen.smart.base.mvvm.vm.DataResult;
import com.fenberen.smart.base.mvvm.vm.ResponseStatus;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.GsonUtils;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveErrorBean;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveLimitBean;
import com.tuya.smart.activator.core.api.listener.ITyDeviceActiveListener;
import com.tuya.smart.activator.ui.kit.utils.NetUtil;
import com.tuya.smart.activator.ui.kit.utils.wifiutil.Wifi;
import com.tuya.smart.android.ble.api.LeScanSetting;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.android.user.api.ICommonConfigCallback;
import com.tuya.smart.android.user.bean.CommonConfigBean;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;
import com.tuyasmart.stencil.utils.PreferencesGlobalUtil;

public class SearchDeviceModel {

    public static final String TAG = "SearchConfigModel";

    /**
     * Intent extra key that onResultChooseWifi reads the chosen SSID from.
     */
    public static final String SSID = "ssid";
    public static final String PASSWORD = "password";
    /**
     * Current EZ activator; startConfigWifiMethod2 stops the previous one before replacing it, and
     * stopMethod2 stops and destroys it.
     */
    private ITuyaActivator mTuyaActivator;

    private MutableLiveData<GSDeviceScanConfigBean> blelistMutableLiveData;
    private MutableLiveData<GSDeviceScanConfigBean> deviceScanConfigBeanMutableLiveData;
    private MutableLiveData<Boolean> showWifiConfigModify;
    private MutableLiveData<DataResult<String>> getUrlData;
    /**
     * Credentials taken from the connected network in startWifiConfig and read only by
     * isExistSSIDAndPwd; they are stored even when the password is empty.
     */
    private String mSSID1;
    private String mPASS1;

    public MutableLiveData<GSDeviceScanConfigBean> getBlelistMutableLiveData() {
        return blelistMutableLiveData;
    }

    public MutableLiveData<GSDeviceScanConfigBean> getDeviceScanConfigBeanMutableLiveData() {
        return deviceScanConfigBeanMutableLiveData;
    }

    public MutableLiveData<Boolean> getShowWifiConfigModify() {
        return showWifiConfigModify;
    }

    public MutableLiveData<DataResult<String>> getGetUrlData() {
        return getUrlData;
    }

    public SearchDeviceModel() {
        blelistMutableLiveData = new MutableLiveData<>();
        deviceScanConfigBeanMutableLiveData = new MutableLiveData<>();
        showWifiConfigModify = new MutableLiveData<>();
        getUrlData = new MutableLiveData<>();
    }

    /**
     * 开始扫描蓝牙
     *
     * @param time 超时时间 ms
     */
    public final void startScanBlueTooth(long time) {
        LogUtil.d(TAG, "startScanBlueTooth() called" + " time=" + time + SearchDeviceModel.this);

        // Scans for single-mode advertisements only; the timeout is passed on in milliseconds as
        // received.
        LeScanSetting leScanSetting = new LeScanSetting.Builder()
                .setTimeout(time)
                .addScanType(ScanType.SINGLE)
                .build();
        TuyaHomeSdk.getBleOperator().startLeScan(leScanSetting, new TyBleScanResponse() {


            @Override
            public void onResult(ScanDeviceBean bean) {
                LogUtil.d(TAG, "onResult() called with: bean = [" + bean + "]");
                final GSDeviceScanConfigBean deviceBean = ScanWifiBleItemBean.bleScanDeviceBeanToDeviceScanConfigBean(bean);
                // Only Bluetooth + Wi-Fi scan results go on. Any other type is logged and
                // dropped.
                if (deviceBean.getDeviceType() != GSDeviceScanConfigBean.DEVICE_CONFIG_TYPE_BLE_WIFI) {
                    LogUtil.w(TAG, "onResult: 发现不是蓝牙wifi双模设备 addresss:" + bean.getAddress());
                    return;
                }
                // Name and icon are looked up by product id, uuid and MAC. The device is posted
                // either way, with name and icon on success or without them on error, so a failed
                // lookup still lists it.
                TuyaHomeSdk.getActivatorInstance().getActivatorDeviceInfo(
                        bean.getProductId(),
                        bean.getUuid(),
                        bean.getMac(),
                        new ITuyaDataCallback<ConfigProductInfoBean>() {
                            @Override
                            public void onSuccess(ConfigProductInfoBean bean) {
                                deviceBean.setDeviceConfigName(bean.getName());
                                deviceBean.setDeviceConfigIcon(bean.getIcon());
                                blelistMutableLiveData.postValue(deviceBean);
                            }

                            @Override
                            public void onError(String errorCode, String errorMessage) {
                                LogUtil.e(TAG, "onError: 扫描到设备，但是获取图片名称失败" + errorCode);
                                blelistMutableLiveData.postValue(deviceBean);
                            }
                        });
            }
        });
    }


    public final void stopScanBlueTooth() {
        LogUtil.d(TAG, "stopScanBlueTooth() called");
        TuyaHomeSdk.getBleOperator().stopLeScan();
    }

    /**
     * Set by onResultChooseWifi; a non-empty mSSID takes precedence over the connected network in
     * startWifiConfig.
     */
    private String mSSID, mPASS;

    /**
     * Chooses credentials: a chosen SSID first, with its password passed as is, even if null or
     * empty. Otherwise it uses the connected Wi-Fi and its stored password, starting only when
     * that password is non-empty. With no chosen SSID and Wi-Fi off or disconnected, nothing runs
     * and no LiveData is posted.
     */
    public final void startWifiConfig(long time) {
        LogUtil.d(TAG, "startWifiConfig() called");
        if (!TextUtils.isEmpty(mSSID)) {
            startConfigEZDevice(mSSID, mPASS, time);
        } else if (NetUtil.isWifiConnected(FenbeRenApp.getInstance())
                && !NetUtil.isWifiDisabled(FenbeRenApp.getInstance())) {
            final String currentSsid = Wifi.INSTANCE.getCurrentSsid();
            // Example: for SSID "Home" the preference key is "TY_WIFI_PASSWDHome".
            final String password = PreferencesGlobalUtil.getString("TY_WIFI_PASSWD" + currentSsid);
            mSSID1 = currentSsid;
            mPASS1 = password;
            if (!TextUtils.isEmpty(password)) {
                startConfigEZDevice(currentSsid, password, time);
            }
        }
    }

    public final void startConfigEZDevice(String ssid, String password, long time) {
        LogUtil.d(TAG, "startConfigEZDevice() called with: ssid = [" + ssid + "]");
        // An empty or null SSID only logs; no token is requested.
        if (!TextUtils.isEmpty(ssid)) {
            TuyaHomeSdk.getActivatorInstance()
                    .getActivatorToken(FenberenHelper.getInstance().getCurrentHomeId(), new ITuyaActivatorGetToken() {
                        @Override
                        public void onSuccess(String token) {
                            LogUtil.d(TAG, "onSuccess() called with: token = [" + token + "]");
                            startConfigWifiMethod2(ssid, password, time, token);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            LogUtil.d(TAG, "onError() called with: s = [" + s + "], s1 = [" + s1 + "]");
                        }
                    });

        } else {
            LogUtil.d(TAG, "startConfigEZDevice() called with: ssid 为null");
        }
    }

    private void startConfigWifiMethod2(String ssid, String password, long t, String token) {
        LogUtil.d(TAG, "startConfigWifiMethod2() called with: ssid = [" + ssid + "], time = [" + t + "], wifiToken = [" + token + "]");
        // The timeout is converted from ms to seconds by integer division, e.g. 60000 gives 60 and
        // 1500 gives 1.
        ActivatorBuilder activatorBuilder = new ActivatorBuilder()
                .setSsid(ssid)
                .setContext(FenbeRenApp.getInstance())
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.TY_EZ)
                .setTimeOut(t / 1000)
                .setToken(token)
                .setListener(new ITuyaSmartActivatorListener() {

                    @Override
                    public void onError(String code, String message) {
                        // Activation errors are only logged; nothing is posted to LiveData.
                        LogUtil.d(TAG, "onError() called with: errorCode = [" + code + "], errorMsg = [" + message + "]");
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean bean) {
                        LogUtil.d(TAG, "onActiveSuccess() called with: deviceBean = [" + bean + "]");
                        // The activated device is wrapped with device type 1 and the token used
                        // for this activation.
                        final GSDeviceScanConfigBean deviceBean = toDeviceScanConfigBean(bean, 1, token);
                        deviceScanConfigBeanMutableLiveData.postValue(deviceBean);
                    }

                    @Override
                    public void onStep(String s, Object o) {
                        LogUtil.d(TAG, "onStep() called with: step = [" + s + "], data = [" + o + "]");

                    }
                });

        // Order matters: the previous activator is stopped before the new one is created and
        // started, so two activators never run together.
        stopMethod2();
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(activatorBuilder);
        mTuyaActivator.start();
    }

    /**
     * True when a chosen SSID is non-empty (its password is not checked), or when both the
     * connected SSID and its stored password are non-empty. Example: connected to "Home" with no
     * stored password and no chooser result gives false.
     */
    public boolean isExistSSIDAndPwd() {
        return (!TextUtils.isEmpty(mSSID)) || (!TextUtils.isEmpty(mSSID1) && (!TextUtils.isEmpty(mPASS1)));
    }


    public final void stopConfigEZDevice() {
        LogUtil.d(TAG, "stopConfigEZDevice() called");
        stopMethod2();
    }

    /**
     * Calls stop and then onDestroy; exceptions are caught and printed. The field is not cleared,
     * so a later call reaches the same instance again.
     */
    public void stopMethod2() {
        if (mTuyaActivator != null) {
            try {
                mTuyaActivator.stop();
                mTuyaActivator.onDestroy();
                LogUtil.d(TAG, "stopConfigEZDevice() stopMethod2 real called");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null intent keeps the previous values; the password is read from the "ssid_password"
     * extra, not from the PASSWORD key.
     */
    public void onResultChooseWifi(Intent data) {
        if (data != null) {
            mSSID = data.getStringExtra(SSID);
            mPASS = data.getStringExtra("ssid_password");
        }
    }

    /**
     * Uses the cached help config when present; otherwise it fetches the config, caches it and
     * posts the URL, or posts the error message with error status.
     */
    public void openWebHelpUrl(int code) {
        final CommonConfigBean commonConfigBean = ProductCacheManager.getInstance().getProductHelpCache();
        if (commonConfigBean != null) {
            postUrlData(code, commonConfigBean);
        } else {
            TuyaHomeSdk.getUserInstance().getCommonServices(new ICommonConfigCallback() {
                @Override
                public void onSuccess(CommonConfigBean configBean) {
                    LogUtil.d(TAG, "onSuccess() called with: configBean = [" + GsonUtils.toJson(configBean) + "]" + " code=" + code);
                    ProductCacheManager.getInstance().setProductHelpCache(configBean);
                    postUrlData(code, configBean);

                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    getUrlData.postValue(new DataResult<>(errorMsg, ResponseStatus.error()));
                }
            });
        }
    }

    // 根据请求码发送对应的帮助链接
    private void postUrlData(int code, CommonConfigBean configBean) {
        // Each of the codes 160 to 163 selects one URL from the config; any other code posts
        // nothing.
        if (code == 160) {
            getUrlData.postValue(new DataResult<>(configBean.getMethod_url(), ResponseStatus.success()));
        } else if (code == 161) {
            getUrlData.postValue(new DataResult<>(configBean.getSearch_failure_url(), ResponseStatus.success()));
        } else if (code == 162) {
            // An empty FAQ URL clears the cached config and posts nothing, so the next call
            // fetches the config again.
            if (TextUtils.isEmpty(configBean.getFaq())) {
                ProductCacheManager.getInstance().removeProductHelpCache();
            } else {
                getUrlData.postValue(new DataResult<>(configBean.getFaq(), ResponseStatus.success()));
            }

        } else if (code == 163) {
            getUrlData.postValue(new DataResult<>(configBean.getRouter_help(), ResponseStatus.success()));
        }
    }

    /**
     * Stops the BLE scan first, then the activator through stopConfigEZDevice, then calls
     * onDestroy on the held activator.
     */
    public void onDestory() {
        LogUtil.d(TAG, "onDestory() called");
        stopScanBlueTooth();
        stopConfigEZDevice();
        if (mTuyaActivator != null) {
            mTuyaActivator.onDestroy();
        }

    }

    /**
     * A null bean returns a new, empty GSDeviceScanConfigBean whose fields keep their defaults.
     */
    public final GSDeviceScanConfigBean toDeviceScanConfigBean(DeviceBean bean, int deviceType, String token) {
        GSDeviceScanConfigBean deviceScanConfigBean = new GSDeviceScanConfigBean();
        if (bean != null) {
            deviceScanConfigBean.setDeviceType(deviceType);
            deviceScanConfigBean.setDeviceConfigId(bean.uuid);
            deviceScanConfigBean.setDeviceConfigName(bean.name);
            deviceScanConfigBean.setDeviceConfigIcon(bean.iconUrl);
            deviceScanConfigBean.setToken(token);
            deviceScanConfigBean.setDeviceBean(bean);
        }
        return deviceScanConfigBean;
    }

    /**
     * Activation listener that only logs each callback and posts nothing.
     */
    public static class DefaultTyActivatorListener implements ITyDeviceActiveListener {
        @Override
        public void onFind(String s) {
            LogUtil.d(TAG, "onFind() called with: devId = [" + s + "]");
        }

        @Override
        public void onBind(String s) {
            LogUtil.d(TAG, "onBind() called with: devId = [" + s + "]");

        }

        @Override
        public void onActiveSuccess(DeviceBean devResp) {
            LogUtil.d(TAG, "onActiveSuccess() called with: deviceBean = [" + devResp + "]");
        }

        @Override
        public void onActiveError(TyDeviceActiveErrorBean errorBean) {
            try {
                // Any exception from converting the error bean is caught and printed, so the
                // callback never throws.
                GSTyDeviceActiveErrorBean t = new GSTyDeviceActiveErrorBean(errorBean);
                LogUtil.d(TAG, "onActiveError() called with: errorBean = [" + t + "] ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onActiveLimited(TyDeviceActiveLimitBean limitBean) {
            LogUtil.d(TAG, "onActiveLimited() called with: limitBean = [" + limitBean + "]");
        }
    }
}

/*
 * Runs one device-pairing session for an Activity. It reads the pairing parameters from the
 * launching Intent, configures the AddDeviceModel for the chosen mode and reacts to the results
 * the model posts back through the shared mHandler. The mode comes from a "link_model_json"
 * CustomLinkModeBean when present, otherwise from the "configType" extra. A one-second handler
 * loop advances the progress and shows the failure page after 120 ticks unless stopSearch sets
 * mStop first. handleMessage routes the model's results to the IECBindView: found devices, bind
 * success, activation success followed one second later by the success page, and the failure or
 * timeout pages.
 */
package com.fenberen.smart.activator.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.AddDeviceActivity;
import com.fenberen.smart.activator.ApActivatorActivity;
import com.fenberen.smart.activator.bean.CustomLinkModeBean;
import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;
import com.fenberen.smart.activator.model.AddDeviceModel;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.config.BindDeviceUtils;
import com.fenberen.smart.config.IECBindView;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddDevicePresenter extends BasePresenter {

    private static final String               TAG                             = "ECBindPresenter";
    /**
     * Message id for the one-second progress tick that checkLoop reposts to itself.
     */
    private static final int                  MESSAGE_CONFIG_WIFI_OUT_OF_TIME = 22;
    /**
     * Posted one second after configSuccess to switch to the success page.
     */
    private static final int                  MESSAGE_SHOW_SUCCESS_PAGE       = 1001;
    
    /**
     * Final and assigned once in the constructor, from whichever of the two Intent sources is
     * used.
     */
    public  final int                         mConfigMode;
    private final IECBindView                 mView;
    private final Context                     mContext;
    private       String                      linkModeString;
    /**
     * Counts elapsed ticks of the progress loop; startLoop resets it to 0.
     */
    private       int                         mTime;
    public        AddDeviceModel              mModel;
    public        GSDeviceScanConfigBean    gsDeviceScanConfigBean;
    public        CustomLinkModeBean          customLinkModeBean;
    /**
     * Set by bindDeviceSuccess; on an EC or AP error it decides between the final success tip and
     * the failure page.
     */
    private       boolean                     mBindDeviceSuccess;
    /**
     * Starts at the "count" extra (default 1) in the Intent branch and stays 0 in the link-bean
     * branch; raised per newly bound devId and per scan success.
     */
    public int deviceCount=0;


    /**
     * Once true, queued ticks, deviceFind and bindDeviceSuccess do nothing; only startLoop clears
     * it.
     */
    private boolean mStop;
    /**
     * WIFI密码
     */
    private String mPassWord = "";

    private String mSSId = "";
    /**
     * Filled from the "devices" JSON extra and handed to bindDevices in mode 3.
     */
    private List<GSDeviceScanConfigBean> scanConfigBeans=new ArrayList<>();
    public List<GSDeviceScanConfigBean> getScanConfigBeans() {
        return scanConfigBeans;
    }

    private List<String> boundDevIds=new ArrayList<>();

    /**
     * The context is cast to Activity to read its Intent, so it must be one. Gson returns null for
     * a missing "link_model_json", which sends construction to the Intent-extras branch.
     */
    public AddDevicePresenter(Context context, IECBindView view) {
        super(context);
        this.mContext = context;
        this.mView = view;
        linkModeString = ((Activity) mContext).getIntent().getStringExtra("link_model_json");

        customLinkModeBean=new Gson().fromJson(linkModeString, CustomLinkModeBean.class);
        // The model must exist before initConfigDevice uses it, and it gets mHandler so its
        // results arrive in handleMessage.
        mModel = new AddDeviceModel(context, mHandler);
        if (customLinkModeBean!=null){
            // In this branch gsDeviceScanConfigBean stays null and scanConfigBeans stays empty.
            mConfigMode=customLinkModeBean.getLinkModeBean().getLinkMode();
            LogUtils.d("mConfigMode=="+mConfigMode);
            mPassWord=customLinkModeBean.getPassword();
            mSSId=customLinkModeBean.getSsid();
            initConfigDevice(customLinkModeBean.getToken());
        }else {
            // Without a "configType" extra the mode defaults to 4.
            mConfigMode = ((Activity) mContext).getIntent().getIntExtra("configType", 4);
            String deviceString = ((Activity) mContext).getIntent().getStringExtra("device");

String token=          ((Activity) mContext).getIntent().getStringExtra("token");

            deviceCount = ((Activity) mContext).getIntent().getIntExtra("count", 1);

            if (!TextUtils.isEmpty(deviceString)) {
                // Malformed JSON is only printed and leaves gsDeviceScanConfigBean null.
                try {
                    LogUtils.d("gsDeviceScanConfigBean==1");
                    gsDeviceScanConfigBean = new Gson().fromJson(deviceString, GSDeviceScanConfigBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            String devicesString = ((Activity) mContext).getIntent().getStringExtra("devices");

            LogUtils.d("AddDevicePresenter() called with: context = [" + context + "], view = [" + view + "]");
            LogUtils.d("devicesString===" +devicesString);
            if (!TextUtils.isEmpty(devicesString)) {
                // The TypeToken keeps the generic element type so Gson builds
                // GSDeviceScanConfigBean items instead of generic maps.
                Type listType = new TypeToken<ArrayList<GSDeviceScanConfigBean>>() {
                }.getType();
                scanConfigBeans=new Gson().fromJson(devicesString, listType);


            }
            // These overwrite the empty defaults and are null when the extras are absent.
            mSSId = ((Activity) mContext).getIntent().getStringExtra("ssid");
            mPassWord = ((Activity) mContext).getIntent().getStringExtra("ssid_password");

            initConfigDevice(token);

        }
        showConfigDevicePage();
    }

    /**
     * Mode 1 only hides the sub page; every other mode hides the main page and shows the sub page.
     */
    private void showConfigDevicePage() {
        if (mConfigMode == 1) {
            mView.hideSubPage();
        } else {
            mView.hideMainPage();
            mView.showSubPage();

        }
    }

    public int getConfigMode() {
        return mConfigMode;
    }

    /**
     * Shows a loading indicator while requesting a pairing token for the current home; success
     * only logs and hides it, and failure in mode 1 also shows the network failure page.
     */
    private void getTokenForConfigDevice() {
        ProgressUtil.showLoading(mContext, R.string.loading);
        long homeId = FenberenHelper.getInstance().getCurrentHomeId();
        TuyaHomeSdk.getActivatorInstance()
                .getActivatorToken(homeId, new ITuyaActivatorGetToken() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtils.d("onSuccess token ===" + s);
                        ProgressUtil.hideLoading();
                    }
                    @Override
                    public void onFailure(String s, String s1) {
                        LogUtils.d("onFailure s ===" + s);
                        LogUtils.d("onFailure s1 ===" + s1);
                        ProgressUtil.hideLoading();

                        if (mConfigMode == 1) { //EC模式没拿到token
                            mView.showNetWorkFailurePage();
                        }
                    }
                });
    }



    /**
     * Modes 1, 2 and 4 configure the model and go through startSearch, which calls mModel.start().
     * Modes 7 and 3 show the connect page and start the loop without mModel.start(). Any other
     * value does nothing, so no progress loop or timeout runs.
     */
    private void initConfigDevice(String token) {
        if (mConfigMode == 1) {
            mModel.setEC(mSSId, mPassWord,token);
            LogUtils.d("setEC startSearch");
            startSearch();
        } else if (mConfigMode == 2) {
            mModel.setAP(mSSId, mPassWord,token);
            LogUtils.d("setAP startSearch");
            startSearch();
        }else if (mConfigMode==7){
            LogUtils.d("SCAN_BLE_WIFI_MODE");
            mModel.setComomBlue();
            // In mode 7 the model scans first; each WHAT_SCAN_DEVICE_SUCCESS later calls
            // mModel.start().
            mModel.scanBle(mSSId, mPassWord,token);
            mView.showConnectPage(mConfigMode);
            startLoop();

        }else if (mConfigMode==4){
            LogUtils.d("BLE_WIFI_MODE");
            mModel.setComomBlue();

            mModel.setBLE(mSSId, mPassWord,token,gsDeviceScanConfigBean);

            startSearch();

        }else if (mConfigMode==3){
            LogUtils.d("WIFI_BATCH_MODE");
            mView.showConnectPage(mConfigMode);
            // The loop starts before bindDevices so the 120-tick timeout covers the whole batch.
            startLoop();
            mModel.bindDevices(scanConfigBeans);
        }


    }

    /**
     * Clearing mBindDeviceSuccess here keeps an earlier attempt's success from turning a new error
     * into a success tip.
     */
    public void startSearch() {
        mModel.start();
        mView.showConnectPage(mConfigMode);
        mBindDeviceSuccess = false;
        startLoop();
    }

    /**
     * The first tick is sent with no delay; each tick then schedules the next one from checkLoop.
     */
    private void startLoop() {
        mTime = 0;
        mStop = false;
        mHandler.sendEmptyMessage(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
    }

    /**
     * Mode 2 relaunches ApActivatorActivity, and every other mode relaunches AddDeviceActivity.
     */
    public void reStartEZConfig() {
        if (mConfigMode == 2) {
            ActivityUtils.startActivity(((Activity) mContext), new Intent(mContext, ApActivatorActivity.class), 0, true);
        } else {
            goToEZActivity();
        }
    }

    private void goToEZActivity() {
        Intent intent = new Intent(mContext, AddDeviceActivity.class);
        ActivityUtils.startActivity(((Activity) mContext), intent, 0, true);
    }



    /**
     * Every message, handled here or not, is also passed to super.handleMessage, whose return
     * value is returned.
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case AddDeviceModel.WHAT_AP_ACTIVE_ERROR:
                L.d(TAG, "ap_active_error");
                stopSearch();
                if (mBindDeviceSuccess) {
                    mView.showBindDeviceSuccessFinalTip();
                } else {
                    mView.showFailurePage();
                    // When BindDeviceUtils.isAPMode() holds, the Wi-Fi network the phone is
                    // currently on is removed.
                    String currentSSID = WiFiUtil.getCurrentSSID(mContext);
                    if (BindDeviceUtils.isAPMode()) {
                        WiFiUtil.removeNetwork(mContext, currentSSID);
                    }
                }
                break;
            case 6:
                stopSearch();
                mView.showNetWorkFailurePage();
                break;
            case AddDeviceModel.WHAT_EC_ACTIVE_SUCCESS:
            case AddDeviceModel.WHAT_AP_ACTIVE_SUCCESS:
                // msg.obj is expected to be a Result wrapping a DeviceBean; the cast fails on
                // anything else.
                DeviceBean deviceBean = (DeviceBean) ((Result) msg.obj).getObj();
                configSuccess(deviceBean);

                break;
            case AddDeviceModel.WHAT_EC_ACTIVE_ERROR:
                L.d(TAG, "ec_active_error");
                stopSearch();
                if (mBindDeviceSuccess) {
                    mView.showBindDeviceSuccessFinalTip();
                } else {
                    mView.showFailurePage();
                }
                break;
            case AddDeviceModel.WHAT_DEVICE_FIND:
                LogUtils.d("device_find"+deviceCount);
                LogUtils.d("WHAT_DEVICE_FIND==="+((Result) msg.obj).getObj().toString());

                ((Result) msg.obj).getObj().toString();

                // Only the string form of the found object reaches the view.
                deviceFind(((Result) msg.obj).getObj().toString());
                break;
            case AddDeviceModel.WHAT_BIND_DEVICE_SUCCESS:
                // 绑定成功
                DeviceBean temp = (DeviceBean) ((Result) msg.obj).getObj();
                String devId=temp.getDevId();
                LogUtils.d("bind_device_success"+devId+"temp.getDevId()=="+boundDevIds);

                LogUtils.d("boundDevIds.size=="+boundDevIds.size());
                // boundDevIds holds the device IDs already bound, so each devId raises
                // deviceCount once.
                if(!boundDevIds.contains(devId)){
                    boundDevIds.add(devId);
                    deviceCount++;

                }
                // This runs for repeated devIds too, so the shown name follows the latest bind
                // message even when the count does not change.
                bindDeviceSuccess(temp.getName());


                break;
            case MESSAGE_CONFIG_WIFI_OUT_OF_TIME:
                checkLoop();
                break;

            case MESSAGE_SHOW_SUCCESS_PAGE:
                mView.showSuccessPage();
                break;

            case 9:
                // 搜索设备超时
                stopSearch();
                mView.timeOut();
                break;

            case AddDeviceModel.WHAT_BATCH_SUCCESS:
                // Unchecked cast: the model must post a list of GSDeviceScanConfigBean here.
                List<GSDeviceScanConfigBean> deviceBeansList = (List<GSDeviceScanConfigBean>) ((Result) msg.obj).getObj();
                mView.showConfigSuccessTip(deviceBeansList);
                break;

            case AddDeviceModel.WHAT_SCAN_DEVICE_SUCCESS:
                LogUtils.d("scan_device_success");
                // Unlike bind success, this increment is not deduplicated; each scan-success
                // message adds one, and mModel.start() then begins configuring.
                deviceCount++;
                deviceFind(((Result) msg.obj).getObj().toString());
                mModel.start();
                break;
        }


        return super.handleMessage(msg);
    }

    /**
     * Ignored after stopSearch, so a late bind message cannot replace the failure or timeout page.
     */
    private void bindDeviceSuccess(String deviceName) {
        if (mStop) {
            return;
        }
        mBindDeviceSuccess = true;

        mView.setAddDeviceName(deviceName);
        mView.showBindDeviceSuccessTip(mConfigMode);
    }
    private void deviceFind(String deviceBean) {
        LogUtils.d("deviceFind=11=="+deviceBean);
        if (mStop) {
            return;
        }
        mView.showDeviceFindTip(deviceBean, mConfigMode);
    }


    /**
     * Each tick shows mTime and then increments it, so the progress runs 0, 1, ... 119 one second
     * apart; the tick that finds mTime at 120, about 120 s after startLoop, stops the search and
     * shows the failure page.
     */
    private void checkLoop() {
        if (mStop) {
            return;
        }

        if (mTime >= 120) {
            stopSearch();
            mView.showFailurePage();
        } else {
            mView.setConnectProgress(mTime++, 1000);
            mHandler.sendEmptyMessageDelayed(MESSAGE_CONFIG_WIFI_OUT_OF_TIME, 1000);
        }
    }

    /**
     * A null bean only skips the log; the success tip and page still follow.
     */
    private void configSuccess(DeviceBean bean) {
if (bean!=null){

    LogUtils.d("active_success=====");
}

        // Removing pending ticks stops the timeout without setting mStop; the progress is advanced
        // one step, and the success page follows 1000 ms later.
        mHandler.removeMessages(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
        mView.showConfigSuccessTip(bean, mConfigMode);
        mView.setConnectProgress(mTime++, 1000);
        mHandler.sendEmptyMessageDelayed(MESSAGE_SHOW_SUCCESS_PAGE, 1000);
    }

    /**
     * Setting mStop makes a tick already being handled return early, and removeMessages drops the
     * queued ones; a pending success-page message is left in place.
     */
    public void stopSearch() {
        mStop = true;
        mHandler.removeMessages(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
        mModel.cancel();
    }

    public void goForHelp() {
        WebViewActivity.start(mContext, mContext.getString(R.string.ty_ez_help), "http://smart.tuya.com/failure");
    }

    /**
     * Both message kinds are removed before the model is destroyed, so no tick or success page
     * fires on a dead view.
     */
    @Override
    public void onDestroy() {
        mHandler.removeMessages(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
        mHandler.removeMessages(MESSAGE_SHOW_SUCCESS_PAGE);
        mModel.onDestroy();
        super.onDestroy();
    }

    public void gotoShareActivity(){

    }
}

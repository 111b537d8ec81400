/*
 * Drives the device-pairing progress screen: onCreate builds an AddDevicePresenter, which then
 * calls back into this activity through the IECBindView methods as pairing moves forward. These
 * callbacks swap the step icons, turn the connector views green, spin the icon of the current step
 * with an endless rotation animator, and send per-stage analytics timed from mStartTime. The
 * success callbacks collect the paired DeviceBeans, store them as JSON in SPUtils, then open
 * ActivateSucessActivity and finish. Timeout and failure open ActivateFailureActivity instead, and
 * the back key or back icon asks for confirmation before the search is stopped.
 */
package com.fenberen.smart.activator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.bean.ActivatorDeviceBean;
import com.fenberen.smart.activator.bean.ActivatorDeviceBeans;
import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;
import com.fenberen.smart.activator.vm.AddDevicePresenter;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.EventAddDevice;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.config.IECBindView;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter reports each pairing stage by calling the
 * IECBindView methods below, and the empty ones ignore that stage.
 */
public class AddDeviceActivity extends BaseActivity implements IECBindView, View.OnClickListener {

    private static final String TAG = "ECActivity";
    /**
     * Mode codes are compared against mPresenter.getConfigMode() and against the configMode given
     * to showConnectPage. The ecModel arguments of the success callbacks are compared against the
     * raw numbers 1 to 4 instead.
     */
    public static final int EC_MODE = 1;
    public static final int AP_MODE = 2;
    public static final int WIFI_BATCH_MODE = 3;
    public static final int BLE_WIFI_MODE = 4;
    public static final int SCAN_BLE_WIFI_MODE = 7;
    public static final String CONFIG_MODE = "config_mode";
    public static final String CONFIG_SSID = "config_ssid";
    public static final String CONFIG_PASSWORD = "config_password";

    @BindView(R.id.image_state)
    LottieAnimationView mImageState;
    @BindView(R.id.image_search)
    LottieAnimationView mImageSearch;
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.image_2)
    ImageView image2;
    @BindView(R.id.image_3)
    ImageView image3;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;

    private AddDevicePresenter mPresenter;
    private int ConfigModel;
    /**
     * Counts calls to showConfigSuccessTip(DeviceBean). When it equals mPresenter.deviceCount, the
     * multi-device path opens the success screen.
     */
    private int count = 0;
    /**
     * Holds every DeviceBean reported so far, in arrival order, until the success screen opens.
     */
    private ArrayList<DeviceBean> arrayList = new ArrayList<>();
    /**
     * Filled only just before the success screen opens, then wrapped in activator and serialized
     * into SPUtils.
     */
    private ArrayList<ActivatorDeviceBean> activatorDeviceBeans = new ArrayList<>();
    private ActivatorDeviceBeans activator = new ActivatorDeviceBeans();
    /**
     * objectAnimator spins image1 in the early connect modes, objectAnimator1 spins image2 in the
     * default connect branch, and objectAnimator2 spins image2 or image3 in later stages.
     * cancelAnimators stops whichever of them exist.
     */
    private ObjectAnimator objectAnimator;
    private ObjectAnimator objectAnimator1;
    private ObjectAnimator objectAnimator2;
    /**
     * Set once by report() and reused as the progressing-path value in every reportStep call.
     */
    private int reportRealType;
    /**
     * Copied from the presenter at creation and posted in an EventAddDevice when ecModel is 3 or
     * 4.
     */
    private List<GSDeviceScanConfigBean> gsDeviceScanConfigBeans = new ArrayList<>();
    /**
     * Takes the presenter's deviceCount at creation and is passed on as the "isBit" extra to the
     * success screen.
     */
    private int isBit = 1;

    /**
     * Wall-clock start of the page. Elapsed whole seconds since this time go into the stage
     * reports and the cancel report.
     */
    private long mStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        ButterKnife.bind(this);

        // The presenter receives this activity both as the context and as the IECBindView that it
        // calls back.
        mPresenter = new AddDevicePresenter(AddDeviceActivity.this, this);
        ConfigModel = mPresenter.getConfigMode();
        isBit = mPresenter.deviceCount;
        // addAll copies the list entries as they stand at creation, so entries the presenter adds
        // later are not included.
        gsDeviceScanConfigBeans.addAll(mPresenter.getScanConfigBeans());
        mImageState.playAnimation();
        mBack.setOnClickListener(this);
        mStartTime = System.currentTimeMillis();
        report();
    }

    /**
     * Maps the config mode to an analytics path value: EC_MODE gives 1, BLE_WIFI_MODE gives 2,
     * AP_MODE gives 3, and every other mode, including batch and scan, gives 0. The value is
     * reported once when the page opens.
     */
    private void report() {
        if (mPresenter.getConfigMode() == EC_MODE) {
            reportRealType = 1;
        } else if (mPresenter.getConfigMode() == AP_MODE) {
            reportRealType = 3;
        } else if (mPresenter.getConfigMode() == BLE_WIFI_MODE) {
            reportRealType = 2;
        } else {
            reportRealType = 0;
        }
        DataReportUtils.getInstance()
                .report(FireBaseEvent.device_config_page, "progressing_path_E0028", String.valueOf(reportRealType));
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view given this listener, so other ids are ignored.
        if (v.getId() == R.id.iv_back) {
            showPopTipStop(mActivity);
        }
    }

    @Override
    public void showSuccessPage() {

    }

    @Override
    public void showFailurePage() {
        // finish() only marks this activity to close, so starting the failure screen after it
        // still works. The productId extra is added only when both the bean and its id are
        // non-null.
        finish();
        Intent intent = new Intent(mActivity, ActivateFailureActivity.class);
        intent.putExtra("configMode", mPresenter.getConfigMode());
        if (mPresenter.customLinkModeBean != null && mPresenter.customLinkModeBean.getProductId() != null) {
            intent.putExtra("productId", mPresenter.customLinkModeBean.getProductId());
        }
        // Uses a null-safe ternary so the log works even when customLinkModeBean is absent.
        LogUtils.d("mPresenter.customLinkModeBean.getProductId()===="
                + (mPresenter.customLinkModeBean != null ? mPresenter.customLinkModeBean.getProductId() : null));
        startActivity(intent);
    }

    @Override
    public void setAddDeviceName(String name) {

    }

    /**
     * Modes 7, 2 and 1 show the first step as in progress and spin image1. Batch mode 3 marks all
     * four connectors green and spins image3. Any other mode, such as 4, marks the first two
     * connectors green and spins image2.
     */
    @Override
    public void showConnectPage(int configMode) {
        LogUtils.d("ConfigModel===" + configMode);
        if (configMode == SCAN_BLE_WIFI_MODE) {
            LogUtils.d("showConnectPage SCAN_BLE_WIFI_MODE");
            image1.setImageResource(R.mipmap.connecting_equipment);
            image2.setImageResource(R.mipmap.network_configuration_ready);
            mImageSearch.setAnimation(R.raw.search);
            objectAnimator = ObjectAnimator.ofFloat(image1, "rotation", 0, 359);
            objectAnimator.setDuration(1000);
            // A repeat count of -1 means infinite, so the spin lasts until cancel() is called. The
            // linear interpolator keeps the rotation speed constant.
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
        } else if (configMode == AP_MODE) {
            LogUtils.d("showConnectPage AP_MODE");
            image1.setImageResource(R.mipmap.connecting_equipment);
            image2.setImageResource(R.mipmap.network_configuration_ready);
            mImageSearch.setAnimation(R.raw.search);
            objectAnimator = ObjectAnimator.ofFloat(image1, "rotation", 0, 359);
            objectAnimator.setDuration(1000);
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
        } else if (configMode == EC_MODE) {
            LogUtils.d("showConnectPage EC_MODE");
            image1.setImageResource(R.mipmap.connecting_equipment);
            image2.setImageResource(R.mipmap.network_configuration_ready);
            mImageSearch.setAnimation(R.raw.search);
            objectAnimator = ObjectAnimator.ofFloat(image1, "rotation", 0, 359);
            objectAnimator.setDuration(1000);
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
        } else if (configMode == WIFI_BATCH_MODE) {
            view1.setBackground(getResources().getDrawable(R.drawable.shape_dotted_line_green));
            view2.setBackground(getResources().getDrawable(R.drawable.shape_dotted_line_green));
            view3.setBackground(getResources().getDrawable(R.drawable.shape_dotted_line_green));
            view4.setBackground(getResources().getDrawable(R.drawable.shape_dotted_line_green));
            LogUtils.d("showConnectPage WIFI_BATCH_MODE");
            image1.setImageResource(R.mipmap.connected_equipment);
            image2.setImageResource(R.mipmap.network_configuration);
            image3.setImageResource(R.mipmap.connecting_equipment);
            mImageSearch.setAnimation(R.raw.net_searching);
            objectAnimator2 = ObjectAnimator.ofFloat(image3, "rotation", 0, 359);
            objectAnimator2.setDuration(1000);
            objectAnimator2.setRepeatCount(-1);
            objectAnimator2.setInterpolator(new LinearInterpolator());
            objectAnimator2.start();
        } else {
            view1.setBackground(getResources().getDrawable(R.drawable.shape_dotted_line_green));
            view2.setBackground(getResources().getDrawable(R.drawable.shape_dotted_line_green));
            image1.setImageResource(R.mipmap.connected_equipment);
            image2.setImageResource(R.mipmap.connecting_equipment);
            mImageSearch.setAnimation(R.raw.net_searching);
            objectAnimator1 = ObjectAnimator.ofFloat(image2, "rotation", 0, 359);
            objectAnimator1.setDuration(1000);
            objectAnimator1.setRepeatCount(-1);
            objectAnimator1.setInterpolator(new LinearInterpolator());
            objectAnimator1.start();
        }
    }

    @Override
    public void showMainPage() {

    }

    @Override
    public void hideMainPage() {

    }

    @Override
    public void showSubPage() {

    }

    @Override
    public void hideSubPage() {

    }

    @Override
    public void showNetWorkFailurePage() {

    }

    @Override
    public void setConnectProgress(float progress,int ecModel) {
        // Counts down from 119 seconds, and the float-to-int cast truncates. For example, progress
        // 45.7 gives 73.3, which becomes 73, so minute is 1 and second is 13, shown as "01:13".
        // Minutes always get one leading zero.
        int time = (int) (119 - progress);
        int minute = time / 60;
        int second = time % 60;
        // Pads single-digit seconds, so a time of 6 is shown as "00:06" and not "00:6".
        if (second < 10) {
            mTvTime.setText("0" + minute + ":0" + second);
        } else {
            mTvTime.setText("0" + minute + ":" + second);
        }
    }

    @Override
    public void showBindDeviceSuccessTip(int ecModel) {
        view3.setBackground(getResources().getDrawable(R.drawable.shape_dotted_line_green));
        view4.setBackground(getResources().getDrawable(R.drawable.shape_dotted_line_green));
        if (ecModel == 1) {
            objectAnimator2.cancel();
            image1.setImageResource(R.mipmap.connected_equipment);
            image2.setImageResource(R.mipmap.network_configuration);
            image3.setImageResource(R.mipmap.connecting_equipment);
            mImageSearch.setAnimation(R.raw.device_loading);
            objectAnimator2 = ObjectAnimator.ofFloat(image3, "rotation", 0, 359);
            objectAnimator2.setDuration(1000);
            objectAnimator2.setRepeatCount(-1);
            objectAnimator2.setInterpolator(new LinearInterpolator());
            objectAnimator2.start();
        }
        reportStep(2, "");
    }

    @Override
    public void showBindDeviceSuccessFinalTip() {

    }

    @Override
    public void showDeviceFindTip(String name, int ecModel) {
        view1.setBackground(getResources().getDrawable(R.drawable.shape_dotted_line_green));
        view2.setBackground(getResources().getDrawable(R.drawable.shape_dotted_line_green));
        objectAnimator.cancel();
        mImageSearch.setAnimation(R.raw.net_searching);
        image1.setImageResource(R.mipmap.connected_equipment);
        image2.setImageResource(R.mipmap.connecting_equipment);
        image3.setImageResource(R.mipmap.device_registration);
        objectAnimator2 = ObjectAnimator.ofFloat(image2, "rotation", 0, 359);
        objectAnimator2.setDuration(1000);
        objectAnimator2.setRepeatCount(-1);
        objectAnimator2.setInterpolator(new LinearInterpolator());
        objectAnimator2.start();
        reportStep(1, "");
    }

    /**
     * Picks the event name and four parameter keys for the stage. Stage 1 and stage 2 are matched
     * exactly, and any other value is treated as the third stage. Elapsed time uses integer
     * division, so 83450 ms is reported as "83". The platform value is always "0".
     */
    private void reportStep(int stage, String label) {
        String firstStage;
        String pmLabel;
        String pexpKey;
        String pppKey;
        String tsKey;
        if (stage == 1) {
            // 第一阶段
            firstStage = FireBaseEvent.device_config_first_step_succeed;
            pmLabel = "product_model_E0029";
            pexpKey = "progressing_path_E0029";
            pppKey = "phone_platform_E0029";
            tsKey = "timer_second_E0029";
        } else if (stage == 2) {
            // 第二阶段
            firstStage = FireBaseEvent.device_config_second_step_succeed;
            pmLabel = "product_model_E0030";
            pexpKey = "progressing_path_E0030";
            pppKey = "phone_platform_E0030";
            tsKey = "timer_second_E0030";
        } else {
            // 第三阶段
            firstStage = FireBaseEvent.device_config_third_step_succeed;
            pmLabel = "product_model_E0031";
            pexpKey = "progressing_path_E0031";
            pppKey = "phone_platform_E0031";
            tsKey = "timer_second_E0031";
        }
        DataReportUtils.getInstance()
                .report(firstStage, tsKey, String.valueOf((System.currentTimeMillis() - mStartTime) / 1000), pmLabel,
                        label, pexpKey, String.valueOf(
                                reportRealType), pppKey, String.valueOf(0));
    }

    @Override
    public void showConfigSuccessTip(DeviceBean deviceBean, int ecModel) {
        LogUtils.d("showConfigSuccessTip111111");
        // deviceBean is dereferenced here before anything else, so it must be non-null.
        reportStep(3, deviceBean.getProductId() + "_" + deviceBean.getName());
        count = count + 1;
        arrayList.add(deviceBean);
        LogUtils.d("count==" + count + "mPresenter.mModel.deviceCount==" + mPresenter.deviceCount);
        if (ecModel == 2) {
            mPresenter.stopSearch();
            mImageState.pauseAnimation();
            Intent intent = new Intent(mActivity, ActivateSucessActivity.class);
            new ArrayList<>();
            FenberenHelper.getInstance().getCurrentHomeBean();
            // Wraps every device collected so far into an ActivatorDeviceBean for serialization.
            for (int i = 0; i < arrayList.size(); i++) {
                ActivatorDeviceBean activatorDeviceBean = new ActivatorDeviceBean();
                activatorDeviceBean.setDeviceBean(arrayList.get(i));
                activatorDeviceBeans.add(activatorDeviceBean);
            }
            activator.setActivatorDeviceBean(activatorDeviceBeans);
            // The intent carries only isBit on this path, so the device list is passed through
            // SPUtils under "device" as fastjson output.
            String string = JSON.toJSONString(activator);
            SPUtils.getInstance().put("device", string);
            intent.putExtra("isBit", isBit);
            startActivity(intent);
            finish();
        } else {
            // The condition is checked after count has been incremented, so deviceCount 1 with
            // ecModel 1 finishes on the first call.
            if (count == mPresenter.deviceCount || ecModel == 3 || ecModel == 4) {
                mPresenter.stopSearch();
                mImageState.pauseAnimation();
                Intent intent = new Intent(mActivity, ActivateSucessActivity.class);
                new ArrayList<>();
                FenberenHelper.getInstance().getCurrentHomeBean();
                for (int i = 0; i < arrayList.size(); i++) {
                    ActivatorDeviceBean activatorDeviceBean = new ActivatorDeviceBean();
                    activatorDeviceBean.setDeviceBean(arrayList.get(i));
                    activatorDeviceBeans.add(activatorDeviceBean);
                }
                if (ecModel == 4 || ecModel == 3) {
                    // Posts the scan configs copied at creation on the app event bus.
                    EventAddDevice eventAddDevice = new EventAddDevice().append(gsDeviceScanConfigBeans);
                    FenberenHelper.getEventBus().post(eventAddDevice);
                    intent.putExtra("autoScan", ecModel);
                    // Only when the presenter holds a single scan config is it stored as a
                    // one-element JSON list under "deviceBean", together with the "count" extra.
                    if (mPresenter.gsDeviceScanConfigBean != null) {
                        List<GSDeviceScanConfigBean> list = new ArrayList<>();
                        list.add(mPresenter.gsDeviceScanConfigBean);
                        String str = new Gson().toJson(list);
                        SPUtils.getInstance().put("deviceBean", str);
                        intent.putExtra("count", mPresenter.deviceCount);
                    }
                }
                activator.setActivatorDeviceBean(activatorDeviceBeans);
                String string = JSON.toJSONString(activator);
                SPUtils.getInstance().put("device", string);
                intent.putExtra("isBit", isBit);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void showConfigSuccessTip(List<GSDeviceScanConfigBean> list) {
        mPresenter.stopSearch();
        Intent intent = new Intent(mActivity, ActivateSucessActivity.class);
        intent.putExtra("autoScan", mPresenter.getConfigMode());
        new ArrayList<>();
        FenberenHelper.getInstance().getCurrentHomeBean();
        for (int i = 0; i < list.size(); i++) {
            ActivatorDeviceBean activatorDeviceBean = new ActivatorDeviceBean();
            activatorDeviceBean.setDeviceBean(list.get(i).getDeviceBean());
            activatorDeviceBeans.add(activatorDeviceBean);
        }
        activator.setActivatorDeviceBean(activatorDeviceBeans);
        intent.putExtra("count", mPresenter.deviceCount);
        // putExtra replaces the earlier "autoScan" value, so this path always sends
        // WIFI_BATCH_MODE (3).
        intent.putExtra("autoScan", WIFI_BATCH_MODE);
        String str = new Gson().toJson(list);
        SPUtils.getInstance().put("deviceBean", str);
        SPUtils.getInstance().put("device", new Gson().toJson(activator));
        startActivity(intent);
        finish();
        LogUtils.d("showConfigSuccessTip1111");
    }

    @Override
    public void timeOut() {
        LogUtils.d("timeOut");
        cancelAnimators();
        finish();
        Intent intent = new Intent(mActivity, ActivateFailureActivity.class);
        if (mPresenter.customLinkModeBean != null && mPresenter.customLinkModeBean.getProductId() != null) {
            intent.putExtra("productId", mPresenter.customLinkModeBean.getProductId());
        }
        LogUtils.d("mPresenter.customLinkModeBean.getProductId()===="
                + (mPresenter.customLinkModeBean != null ? mPresenter.customLinkModeBean.getProductId() : null));
        startActivity(intent);
    }

    /**
     * Shows a confirm dialog that the back key cannot dismiss. Confirming stops the search, opens
     * GSActivatorEntranceActivity and reports the elapsed seconds. Cancelling does nothing, and
     * neither choice calls finish() here.
     */
    private void showPopTipStop(Context context) {
        new XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                .asConfirm(context.getResources().getString(
                        R.string.c0278),
                        context.getResources().getString(
                                R.string.c0277),
                        context.getResources().getString(
                                R.string.ty_device_select_icon_cancel),
                        context.getResources().getString(
                                R.string.ty_confirm),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.stopSearch();
                                startActivity(new Intent(context, GSActivatorEntranceActivity.class));
                                DataReportUtils.getInstance().report(FireBaseEvent.device_config_page_destoried,
                                        "timer_second_E0032",
                                        String.valueOf((System.currentTimeMillis() - mStartTime) / 1000));
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false, R.layout._xpopup_input_center_with_title)
                .show();
    }

    @Override
    public void onBackPressed() {

        showPopTipStop(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        mPresenter.onDestroy();
        cancelAnimators();
    }

    /**
     * Each animator is created only by some branches, so each one is null-checked before it is
     * cancelled.
     */
    private void cancelAnimators() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        if (objectAnimator1 != null) {
            objectAnimator1.cancel();
        }
        if (objectAnimator2 != null) {
            objectAnimator2.cancel();
        }
    }
}

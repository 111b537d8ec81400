/*
 * Shows reset and pairing instructions for one product category and lets the user choose a pairing
 * mode before moving on. onCreate parses the "thirdBean" JSON extra with Gson, wraps each link
 * mode in a CustomLinkModeBean, marks the mode matching activatorDes as default and fills a
 * NetMethodPopupView with the list. mCustomLinkModeBean holds the chosen mode and linkMode its
 * number; a pick in the popup replaces both. A Tuya activator token is fetched when none arrives
 * in the extras. The next button serializes the chosen mode, with ssid, password and token, to
 * JSON for AddDeviceActivity or ApActivatorActivity; mode 7 first requires Bluetooth and location
 * checks.
 */
package com.fenberen.smart.activator;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.bean.CustomLinkModeBean;
import com.fenberen.smart.activator.pop.OpenBlePop;
import com.fenberen.smart.activator.pop.OpenWifiLocationPop;
import com.fenberen.smart.activator.vm.DeviceResetViewModel;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.mvvm.activity.BaseViewBindActivity;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.databinding.ActivityDeviceResetBinding;
import com.fenberen.smart.http.resp.GSCategoryLevelTwoBean;
import com.fenberen.smart.widget.NetMethodPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tuya.smart.activator.ui.kit.utils.BluetoothUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;

import java.util.ArrayList;

/**
 * @desc: 配网内容介绍
 */
public class DeviceResetActivity extends BaseViewBindActivity<ActivityDeviceResetBinding, DeviceResetViewModel> implements View.OnClickListener {

    private NetMethodPopupView methodPopupView;
    /**
     * Extra key for the chosen mode's JSON; ApActivatorActivity reads the same "link_model_json"
     * key.
     */
    public static final String LINkMODEJSON = "link_model_json";
    /**
     * One wrapper per link mode of the category, in the parsed order; list positions match the
     * popup's item positions.
     */
    private ArrayList<CustomLinkModeBean> modeBeans;
    /**
     * Chosen mode. onCreate sets it only when the list has one entry or an entry matches
     * activatorDes; each popup pick replaces it.
     */
    private CustomLinkModeBean mCustomLinkModeBean;
    private String ssid, pwd, thirdBean;
    /**
     * Number of the last chosen mode, which showSuccessDialog uses to detect a real change and
     * isDefault compares with activatorDes; it is 0 until onCreate sets it.
     */
    private int linkMode = 0;
    private GSCategoryLevelTwoBean categoryLevelThirdBean;
    /**
     * Created in onCreate, so it posts to the main looper; it carries the delayed dismissal from
     * showSuccessDialog and is cleared in onDestroy.
     */
    private Handler mHandler;
    private boolean isChange;
    /**
     * Activation token, taken from the "token" extra or filled asynchronously by
     * getTokenForConfigDevice.
     */
    private String mToken;
    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thirdBean = getIntent().getStringExtra("thirdBean");
        ssid = getIntent().getStringExtra("ssid");
        pwd = getIntent().getStringExtra("ssid_password");
        mToken = getIntent().getStringExtra("token");
        // With no token passed in, a loading overlay stays up until the fetch's callback hides it,
        // on success or on failure.
        if (TextUtils.isEmpty(mToken)){
            ProgressUtil.showLoading(mActivity, getResources().getString(R.string.loading));
            getTokenForConfigDevice();
        }


        // thirdBean must parse to a bean with link modes and a numeric activatorDes;
        // Integer.parseInt throws NumberFormatException otherwise.
        categoryLevelThirdBean = new Gson().fromJson(thirdBean, GSCategoryLevelTwoBean.class);
        modeBeans = new ArrayList<>();
        mHandler = new Handler();
        for (int i = 0; i < categoryLevelThirdBean.getLinkModes().size(); i++) {
            CustomLinkModeBean customLinkModeBean = new CustomLinkModeBean();
            customLinkModeBean.setLinkModeBean(categoryLevelThirdBean.getLinkModes().get(i));
            // The entry whose mode number equals activatorDes is preselected and labelled
            // "Default". For example, activatorDes "2" with modes 1 and 2 marks the second entry.
            if (categoryLevelThirdBean.getLinkModes().get(i).getLinkMode() == Integer.parseInt(categoryLevelThirdBean.getActivatorDes())) {
                customLinkModeBean.setSelected(true);
                customLinkModeBean.getLinkModeBean().setDesText("Default");
            } else {
                customLinkModeBean.setSelected(false);
                customLinkModeBean.getLinkModeBean().setDesText("");
            }
            modeBeans.add(customLinkModeBean);

        }
        methodPopupView= new NetMethodPopupView(this, modeBeans);
        for (int i = 0; i < modeBeans.size(); i++) {
            // A single mode is taken whatever activatorDes says; with several, each matching entry
            // overwrites the last. The product id is copied into the chosen bean so it travels in
            // the JSON.
            if (modeBeans.size() == 1) {
                mCustomLinkModeBean = modeBeans.get(i);
                mCustomLinkModeBean.setProductId(categoryLevelThirdBean.getPid());
                linkMode = mCustomLinkModeBean.getLinkModeBean().getLinkMode();
            } else if (modeBeans.get(i).getLinkModeBean().getLinkMode() == Integer.parseInt(categoryLevelThirdBean.getActivatorDes())) {
                mCustomLinkModeBean = modeBeans.get(i);
                mCustomLinkModeBean.setProductId(categoryLevelThirdBean.getPid());
                linkMode = mCustomLinkModeBean.getLinkModeBean().getLinkMode();
            }
        }
        // At startup mode 1 gets the Ez texts, mode 7 the Bt texts, and every other mode shows
        // the Ap texts.
        if (mCustomLinkModeBean.getLinkModeBean().getLinkMode() == 1) {
            iniView(mCustomLinkModeBean, categoryLevelThirdBean.getDisplay().getEzTip(), categoryLevelThirdBean.getDisplay().getEzTipIconUrl(), categoryLevelThirdBean.getDisplay().getEzAddBtText());
        } else if (mCustomLinkModeBean.getLinkModeBean().getLinkMode() == 7) {
            iniView(mCustomLinkModeBean, categoryLevelThirdBean.getDisplay().getBtTip(), categoryLevelThirdBean.getDisplay().getBtTipIconUrl(), categoryLevelThirdBean.getDisplay().getBtAddBtText());
        } else {
            iniView(mCustomLinkModeBean, categoryLevelThirdBean.getDisplay().getApTip(), categoryLevelThirdBean.getDisplay().getApTipIconUrl(), categoryLevelThirdBean.getDisplay().getApAddBtText());
        }
        setOnClickListener();
        DataReportUtils.getInstance().report(FireBaseEvent.reset_device_tutorial_page);
    }

    private void setOnClickListener() {
        binding.tvConfirm.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvTeach.setOnClickListener(this);
        binding.tvTeach.setOnClickListener(this);
        binding.tvMethod.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // showSuccessDialog runs first so it compares the pick against the old linkMode before
        // updating it. The texts are then refreshed for modes 1, 2 and 7 only; any other number
        // leaves the screen as it was.
        methodPopupView.setLinkItemClickListener(new NetMethodPopupView.LinkItemClickListener() {
            @Override
            public void onItemClick(int position, CustomLinkModeBean bean) {
                DataReportUtils.getInstance().report(FireBaseEvent.reset_device_mode_popup);
                isChange = true;
                showSuccessDialog(bean);
                LogUtils.d("onItemClick" + position + "bean.getLinkModeBean().getLinkMode()==" + bean.getLinkModeBean().getLinkMode());
                if (bean.getLinkModeBean().getLinkMode() == 1) {
                    iniView(bean, categoryLevelThirdBean.getDisplay().getEzTip(), categoryLevelThirdBean.getDisplay().getEzTipIconUrl(), categoryLevelThirdBean.getDisplay().getEzAddBtText());
                    // Reported codes differ from link-mode numbers: mode 1 reports 0, mode 7
                    // reports 1 and mode 2 reports 2.
                    DataReportUtils.getInstance().report(FireBaseEvent.reset_device_change_mode,"selected_mode_E0024",String.valueOf(0));
                } else if (bean.getLinkModeBean().getLinkMode() == 2) {
                    iniView(bean, categoryLevelThirdBean.getDisplay().getApTip(), categoryLevelThirdBean.getDisplay().getApTipIconUrl(), categoryLevelThirdBean.getDisplay().getApAddBtText());
                    DataReportUtils.getInstance().report(FireBaseEvent.reset_device_change_mode,"selected_mode_E0024",String.valueOf(2));
                } else if (bean.getLinkModeBean().getLinkMode() == 7) {
                    iniView(bean, categoryLevelThirdBean.getDisplay().getBtTip(), categoryLevelThirdBean.getDisplay().getBtTipIconUrl(), categoryLevelThirdBean.getDisplay().getBtAddBtText());
                    DataReportUtils.getInstance().report(FireBaseEvent.reset_device_change_mode,"selected_mode_E0024",String.valueOf(1));
                }
                // Clears every flag and then sets only the clicked position, so one entry stays
                // selected. The list is pushed back to the popup so it redraws.
                for (int i = 0; i < modeBeans.size(); i++) {
                    modeBeans.get(i).setSelected(false);
                    if (i == position) {
                        modeBeans.get(i).setSelected(true);
                        mCustomLinkModeBean = modeBeans.get(i);
                    }
                }
                methodPopupView.setLinkModeBeans(modeBeans);

            }
        });
    }


    /**
     * Shows the title only up to its first full-width "（" or, failing that, its first "(". For
     * example, "Wi-Fi（Default）" and "Wi-Fi(Default)" are shown as "Wi-Fi".
     */
    private void iniView(CustomLinkModeBean bean, String tips, String tipIconUrl, String addBtText) {
        if (bean.getLinkModeBean().getTitle().contains("（")) {
            binding.tvMethod.setText(bean.getLinkModeBean().getTitle().split("（")[0]);

        } else if (bean.getLinkModeBean().getTitle().contains("(")) {
            binding.tvMethod.setText(bean.getLinkModeBean().getTitle().split("\\(")[0]);
        } else {
            binding.tvMethod.setText(bean.getLinkModeBean().getTitle());
        }
        binding.tvTips.setText(tips);
        binding.tvConfirm.setText(addBtText);
        // A URL containing "gif" anywhere is loaded as an animated GIF and any other as a still
        // image; tipIconUrl must not be null.
        if (tipIconUrl.contains("gif")) {
            Glide.with(this).asGif().load(tipIconUrl).skipMemoryCache(false).into(binding.imageTips);
        } else {
            Glide.with(this).load(tipIconUrl).into(binding.imageTips);
        }
    }


    @Override
    protected ActivityDeviceResetBinding getViewBinding() {
        return ActivityDeviceResetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DeviceResetViewModel createViewModel() {
        return new DeviceResetViewModel();
    }

    @Override
    public void showLoadingUI(Boolean isShow) {
    }

    @Override
    public void showEmptyUI(Boolean isEmpty) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Confirm works as a checkbox: each tap toggles its selected state, and next is
                // enabled only while it is selected.
                if (binding.tvConfirm.isSelected()) {
                    binding.tvConfirm.setSelected(false);
                    binding.tvNext.setEnabled(false);
                } else {
                    binding.tvNext.setEnabled(true);
                    binding.tvConfirm.setSelected(true);
                }
                break;
            case R.id.tv_method:
                // The cast applies to the dimension before the multiply, so the height is item
                // height times mode count plus 20 pixels. For example, a 50 px item and three
                // modes give 170 px.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .isDarkTheme(false)
                        .popupWidth((int) getResources().getDimension(R.dimen.pop_wifi_width))
                        .popupHeight((int) getResources().getDimension(R.dimen.pop_wifi_height) * modeBeans.size() + 20)
                        .atView(binding.tvMethod)
                        .asCustom(methodPopupView)
                        .show();
                break;
            case R.id.tv_next:
                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // A missing token starts a new fetch, without the loading overlay, and ends this
                // tap; the user must tap next again once the token arrives.
                if (TextUtils.isEmpty(mToken)){
                    getTokenForConfigDevice();
                    return;
                }
                // Modes 1 and 2 both copy ssid, password and token into the chosen bean and
                // serialize it with fastjson. Mode 1 goes straight to AddDeviceActivity; mode 2
                // goes to ApActivatorActivity to join the device hotspot first.
                if (mCustomLinkModeBean.getLinkModeBean().getLinkMode() == 1) {
                    Intent intent = new Intent(getBaseContext(), AddDeviceActivity.class);
                    mCustomLinkModeBean.setSsid(ssid);
                    mCustomLinkModeBean.setPassword(pwd);
                    mCustomLinkModeBean.setToken(mToken);
                    String likeModeJson = JSON.toJSONString(mCustomLinkModeBean);
                    intent.putExtra(LINkMODEJSON, likeModeJson);
                    startActivity(intent);
                    DataReportUtils.getInstance().report(FireBaseEvent.reset_device_next_clicked,"selected_mode_E0025",String.valueOf(0),"use_default", String.valueOf(isDefault()));
                } else if (mCustomLinkModeBean.getLinkModeBean().getLinkMode() == 2) {
                    Intent intent = new Intent(getBaseContext(), ApActivatorActivity.class);
                    mCustomLinkModeBean.setSsid(ssid);
                    mCustomLinkModeBean.setPassword(pwd);
                    mCustomLinkModeBean.setToken(mToken);
                    intent.putExtra(LINkMODEJSON, JSON.toJSONString(mCustomLinkModeBean));
                    startActivity(intent);
                    DataReportUtils.getInstance().report(FireBaseEvent.reset_device_next_clicked,"selected_mode_E0025",String.valueOf(2),"use_default", String.valueOf(isDefault()));
                } else if (mCustomLinkModeBean.getLinkModeBean().getLinkMode() == 7) {
                    // With Bluetooth off, OpenBlePop is shown and nothing is launched.
                    if (!BluetoothUtils.isBluetoothEnabled()) {
                        new XPopup.Builder(mActivity)
                                .asCustom(new OpenBlePop(mActivity))
                                .show();
                    } else { //蓝牙已开启
                        //检查是否打开位置信息
                        checkLocation(mActivity);
                    }
                }

                break;
            case R.id.tv_teach:
                Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                // Page title is the part of string c0263 before its first ">".
                intent.putExtra("title", getResources().getString(R.string.c0263).split(">")[0]);
                // The help URL depends on the mode; for any other mode no url extra is added, yet
                // the web page still opens.
                if (mCustomLinkModeBean.getLinkModeBean().getLinkMode() == 2) {
                    intent.putExtra("url", categoryLevelThirdBean.getDisplay().getApHelpUrl());
                } else if (mCustomLinkModeBean.getLinkModeBean().getLinkMode() == 1) {
                    intent.putExtra("url", categoryLevelThirdBean.getDisplay().getEzHelpUrl());
                } else if (mCustomLinkModeBean.getLinkModeBean().getLinkMode() == 7) {
                    intent.putExtra("url", categoryLevelThirdBean.getDisplay().getBtHelpUrl());
                }
                startActivity(intent);
                break;

        }
    }

    /**
     * 获取Token (设备配网的关键信息)
     */
    private void getTokenForConfigDevice() {

        // Requests a token for the home id held by FenberenHelper.
        long homeId = FenberenHelper.getInstance().getCurrentHomeId();
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String s) {
                // Only stores the token; the screen does not change, and the next tap on next uses
                // it.
                mToken = s;
                LogUtils.d("onSuccess token received");
                ProgressUtil.hideLoading();
            }

            @Override
            public void onFailure(String s, String s1) {
                // mToken stays empty, so the next tap on next retries the fetch.
                ProgressUtil.hideLoading();
                LogUtils.d("onFailure s ===" + s);
                LogUtils.d("onFailure s1 ===" + s1);
            }
        });
    }

    /**
     * 检查是否打开位置信息
     *
     * @param context
     */
    private void checkLocation(Context context) {
        // From API 23, Bluetooth pairing continues only when the GPS provider is on and fine
        // location is already granted; without it the permission is asked for, and the next tap
        // continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // isWifi is true when the GPS location provider is enabled.
            boolean isWifi = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (isWifi) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getBaseContext(), AddDeviceActivity.class);
                    mCustomLinkModeBean.setSsid(ssid);
                    mCustomLinkModeBean.setPassword(pwd);
                    mCustomLinkModeBean.setToken(mToken);
                    String likeModeJson = JSON.toJSONString(mCustomLinkModeBean);
                    intent.putExtra(LINkMODEJSON, likeModeJson);
                    startActivity(intent);
                    // Bluetooth pairing is reported with code 1, matching the popup's code for
                    // mode 7.
                    DataReportUtils.getInstance().report(FireBaseEvent.reset_device_next_clicked,"selected_mode_E0025",String.valueOf(1),"use_default", String.valueOf(isDefault()));

                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 4113);
                }

            } else {
                // Confirm opens the system location settings with request code 200; cancel does
                // nothing here.
                OpenWifiLocationPop openWifiLocationPop = new OpenWifiLocationPop(this);
                openWifiLocationPop.setItemClickListener(new OpenWifiLocationPop.ItemClickListener() {
                    @Override
                    public void onItemConFirm() {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 200);
                    }

                    @Override
                    public void onItemCancle() {

                    }
                });
                new XPopup.Builder(this)
                        .asCustom(openWifiLocationPop)
                        .show();

            }
        } else {
            // Below API 23 no location check is made and the Bluetooth flow starts directly.
            Intent intent = new Intent(getBaseContext(), AddDeviceActivity.class);
            mCustomLinkModeBean.setSsid(ssid);
            mCustomLinkModeBean.setPassword(pwd);
            mCustomLinkModeBean.setToken(mToken);
            String likeModeJson = JSON.toJSONString(mCustomLinkModeBean);
            intent.putExtra(LINkMODEJSON, likeModeJson);
            startActivity(intent);
            DataReportUtils.getInstance().report(FireBaseEvent.reset_device_next_clicked,"selected_mode_E0025",String.valueOf(1),"use_default", String.valueOf(isDefault()));

        }

    }

    /**
     * Returns 1 when linkMode's decimal text equals activatorDes, ignoring case, and 0 otherwise
     * or when the category was never parsed. For example, linkMode 7 with activatorDes "7" gives
     * 1.
     */
    private int isDefault() {
        if (categoryLevelThirdBean == null) return 0;
        return String.valueOf(linkMode).equalsIgnoreCase(categoryLevelThirdBean.getActivatorDes())?1:0;
    }

    /**
     * Re-picking the current mode returns early with no dialog. Otherwise it records the new mode
     * and shows a confirmation with the trimmed title that back cannot close. After 2500 ms it
     * closes the confirmation and, for mode 7, prompts to enable Bluetooth if it is off.
     */
    private void showSuccessDialog(CustomLinkModeBean bean) {
        if (linkMode == bean.getLinkModeBean().getLinkMode()) {
            linkMode = bean.getLinkModeBean().getLinkMode();
            return;
        }
        linkMode = bean.getLinkModeBean().getLinkMode();
        String title = "";
        if (bean.getLinkModeBean().getTitle().contains("（")) {
            title = bean.getLinkModeBean().getTitle().split("（")[0];

        } else if (bean.getLinkModeBean().getTitle().contains("(")) {
            title = bean.getLinkModeBean().getTitle().split("\\(")[0];
        } else {
            title = bean.getLinkModeBean().getTitle();
        }
        LoadingPopupView loadingPopup = (LoadingPopupView) new XPopup.Builder(mActivity)

                .dismissOnBackPressed(false)//按返回时不让弹窗被关闭
                .asLoading(String.format(mActivity.getResources().getString(R.string.config_switch_mode), title), R.layout._xpopup_center_impl_success)
                .show();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup != null) loadingPopup.dismiss();
                if (bean.getLinkModeBean().getLinkMode() == 7) {
                    if (!BluetoothUtils.isBluetoothEnabled()) {
                        new XPopup.Builder(mActivity)
                                .asCustom(new OpenBlePop(mActivity))
                                .show();
                    }
                }

            }
        }, 2500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending dismissal so it cannot run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}

/*
 * Collects the Wi-Fi name and password a device needs for network pairing, then passes them on
 * according to the launch "type" extra. onCreate reads the extras and wires the inputs. Each
 * onResume re-checks location access and calls checkWifi, which fills the SSID from the current
 * connection and restores any saved password. A click on next checks the network and location,
 * fetches an activator token once if none is held, and then calls handleToAdd. handleToAdd saves
 * the password under the SSID, then opens the reset screen, opens the add-device screen, or
 * returns the values to the caller.
 */
package com.fenberen.smart.activator;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.pop.OpenWifiLocationPop;
import com.fenberen.smart.activator.vm.NetworkConfigurationViewModel;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.mvvm.activity.BaseViewBindActivity;
import com.fenberen.smart.base.mvvm.vm.DataResult;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.databinding.ActivityNetworkConfigurationBinding;
import com.fenberen.smart.databinding.XpopOpenLocationBinding;
import com.fenberen.smart.http.resp.GSCategoryLevelTwoBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tuya.smart.activator.ui.kit.extension.ExtensionFunctionKt;
import com.tuya.smart.activator.ui.kit.utils.PermissionUtil;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuyasmart.stencil.utils.PreferencesGlobalUtil;

import java.text.MessageFormat;

/**
 * A single View.OnClickListener implementation dispatches all button clicks by view id in onClick.
 */
public class NetworkConfigurationActivity extends BaseViewBindActivity<ActivityNetworkConfigurationBinding, NetworkConfigurationViewModel> implements View.OnClickListener {

    /**
     * The three type values come from the "type" extra, which defaults to 0, so a launch without
     * the extra behaves as NORMAL_TYPE; any value other than 0 or 3 ends in the result-returning
     * branch of handleToAdd.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int BLE_SCAN_TYPE = 3;
    public static final int WIFI_SCAN_TYPE = 1;
    /**
     * These values match the literal "ssid" and "ssid_password" keys that handleToAdd puts on its
     * intents.
     */
    public static final String SSID = "ssid";
    public static final String SSID_PASSWORD = "ssid_password";
    /**
     * Parsed only for NORMAL_TYPE, and in this class read only for the log line in onCreate.
     */
    private GSCategoryLevelTwoBean categoryLevelThirdBean;
    private String thirdBean;
    /**
     * Set by checkWifi: false for a 2.4 GHz connection and true for any other known frequency; it
     * is reported with the next-button event.
     */
    private boolean warned24GH;
    /**
     * Becomes true only when the user picks manual input in the not-connected popup, and nothing
     * here resets it.
     */
    private boolean manualInputSsid;
    /**
     * Null until getTokenForConfigDevice succeeds; once set, later next clicks skip the token
     * request.
     */
    private String mToken;
    private int type;
    /**
     * Records whether the SSID field should be editable, so the SSID watcher can reapply that
     * state each time the text changes.
     */
    private boolean isEnable = true;

    /**
     * The raw "device" extra, forwarded unchanged to AddDeviceActivity for BLE_SCAN_TYPE.
     */
    private String gsDeviceScanConfigBean;
    private OpenWifiLocationPop mOpenWifiLocationPop;


    @Override
    protected ActivityNetworkConfigurationBinding getViewBinding() {
        return ActivityNetworkConfigurationBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty; all setup runs in onCreate after the superclass call returns.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thirdBean = getIntent().getStringExtra("thirdBean");
        type = getIntent().getIntExtra("type", 0);
        gsDeviceScanConfigBean = getIntent().getStringExtra("device");
        // Only NORMAL_TYPE parses thirdBean; WIFI_SCAN_TYPE relabels the button because
        // handleToAdd finishes with a result instead of opening another screen.
        if (type == NORMAL_TYPE) {
            categoryLevelThirdBean = new Gson().fromJson(thirdBean, GSCategoryLevelTwoBean.class);
            LogUtils.d("onCreate", "onCreate() called with: ActivatorDes = [" + (categoryLevelThirdBean != null ? categoryLevelThirdBean.getActivatorDes() : null) + "]");
        } else if (type == WIFI_SCAN_TYPE) {
            binding.btnNext.setText(R.string.done);

        }
        String format = getString(R.string.c0237);
        binding.imageWifi.playAnimation();
        setOnListener();
        // The c0286 text is formatted into c0237, and setSpannableStringBuilder then finds that
        // same text in the result to highlight it.
        setSpannableStringBuilder(this, MessageFormat.format(format, mActivity.getResources().getString(R.string.c0286)));
        // Reports the page open with the launch type and whether the phone is on Wi-Fi, as 1 or 0.
        DataReportUtils.getInstance().report(FireBaseEvent.wifi_setting_page, "progressing_path_E0017", String.valueOf(type), "phone_connected_wifi", String.valueOf(CommonUtil.isWifiConnected(this) ? 1 : 0));

        // Receives the help page URL requested by the tv_common_method click; on success it opens
        // the URL through the router's "tuyaweb" target, otherwise it shows the result text as a
        // toast.
        viewModel.getSearchDeviceModel().getGetUrlData().observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (result.getResponseStatus().isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Uri", result.getResult());
                    UrlRouter.execute(UrlRouter.makeBuilder(mActivity, "tuyaweb", bundle));

                } else {
                    ToastUtils.showToast(mActivity, result.getResult());
                }
            }
        });

    }

    private void setOnListener() {
        listenKeyboard();
        binding.ivChange.setOnClickListener(NetworkConfigurationActivity.this);
        binding.ivBack.setOnClickListener(NetworkConfigurationActivity.this);
        binding.btnNext.setOnClickListener(NetworkConfigurationActivity.this);
        binding.ivClear.setOnClickListener(NetworkConfigurationActivity.this);
        binding.tvCommonMethod.setOnClickListener(NetworkConfigurationActivity.this);

        binding.etWifi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Also runs when checkWifi calls setText, so the editable state and clear icon are
            // reapplied from isEnable; an empty SSID hides the clear icon and disables next,
            // whatever isEnable holds.
            @Override
            public void afterTextChanged(Editable editable) {
                String wifi = binding.etWifi.getText().toString();
                if (isEnable) {
                    binding.etWifi.setEnabled(true);
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.etWifi.setEnabled(false);
                    binding.ivClear.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(wifi)) {
                    binding.btnNext.setEnabled(true);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.btnNext.setEnabled(false);
                }
            }
        });

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // The next button depends only on the SSID being non-empty, so an empty password never
            // disables it; that case is handled later by showInputPop.
            @Override
            public void afterTextChanged(Editable editable) {
                String password = binding.etPassword.getText().toString();
                if (!TextUtils.isEmpty(binding.etWifi.getText().toString())) {
                    binding.btnNext.setEnabled(true);
                } else {
                    binding.btnNext.setEnabled(false);
                }
            }
        });

        binding.ivEye.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end after the transformation method is swapped.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });

        binding.tvCommonMethod.setOnClickListener(NetworkConfigurationActivity.this);

    }

    /**
     * The location popup is rebuilt on every resume, so returning from settings re-evaluates GPS
     * and permission; the GPS-only popup is skipped while the first one reports itself as showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        popupView = new XPopup.Builder(mActivity)
                .asCustom(new OpenLocationPop(NetworkConfigurationActivity.this));
        if (!isLocationAvailable()) {
            if (!popupView.isShow()) {
                popupView.show();//显示弹窗
            }
        }
        if (!checkLocation(this)) {
            if (!popupView.isShow()) {
                LogUtils.d("checkLocation");
                showLocationPop();
            }
        }
        // Runs on each resume, so coming back from the Wi-Fi settings screen refreshes the SSID,
        // the band warning and the stored password.
        checkWifi(NetworkConfigurationActivity.this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses whichever of the three popups is still open when the screen stops.
        if (popupView.isShow()) {
            popupView.dismiss();
        }
        if (popupViewWifi != null && popupViewWifi.isShow()) {
            popupViewWifi.dismiss();
        }
        if (popupViewInput != null && popupViewInput.isShow()) {
            popupViewInput.dismiss();
        }

    }

    @Override
    protected NetworkConfigurationViewModel createViewModel() {
        return new NetworkConfigurationViewModel();
    }

    @Override
    public void showLoadingUI(Boolean showLoading) {

    }

    @Override
    public void showEmptyUI(Boolean showEmpty) {

    }

    /**
     * popupView holds the location popup, rebuilt in onResume and on next clicks; popupViewInput
     * holds the not-connected popup; popupViewWifi holds the GPS popup.
     */
    BasePopupView popupView;
    BasePopupView popupViewInput;
    BasePopupView popupViewWifi;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_change:
                //跳转设置里wifi的界面
                try {
                    // Opens the system Wi-Fi settings; any exception from the launch is only
                    // printed.
                    Intent intent1 = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                if (ClickCheck.isFastClick()) {
                    // The event is reported before the network and location checks, so it fires
                    // even when the click is then stopped.
                    DataReportUtils.getInstance().report(FireBaseEvent.wifi_config_next_clicked, "manual_input_ssid", manualInputSsid ? "1" : "0", "2.4g_warned", warned24GH ? "1" : "0");
                    if (!NetUtil.checkNet(getBaseContext())) {
                        ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                        return;
                    }
                    //判断开没开wifi定位
                    popupView = new XPopup.Builder(mActivity)
                            .asCustom(new OpenLocationPop(NetworkConfigurationActivity.this));
                    // Same test as onResume; without GPS and fine-location permission the flow
                    // stops here and shows the popup.
                    if (!isLocationAvailable()) {
                        if (!popupView.isShow()) {
                            popupView.show();
                        }
                        return;   //没开wifi定位就不执行continue
                    }
                    showInputPop(binding.etPassword.getText().toString().trim());
                }

                break;
            case R.id.iv_clear: //清除输入框
                // Clearing the text triggers the SSID watcher, which also disables the next
                // button.
                binding.etWifi.setText("");
                binding.ivClear.setVisibility(View.GONE);
                break;
            case R.id.tv_common_method:// 常见问题
                // The URL comes back through the getUrlData observer registered in onCreate.
                viewModel.openWebHelpUrl(163);
                break;
        }
    }


    /**
     * Logs and returns the current connection info from WifiManager; checkWifi derives the band
     * and SSID from it.
     */
    private WifiInfo getConnectWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        LogUtils.d("wifiInfo", wifiInfo.toString());
        LogUtils.d("SSID", wifiInfo.getSSID());
        return wifiInfo;
    }


    /**
     * 检查手机是否连接2.4G的wifi
     *
     * @param context context
     */
    private void checkWifi(Context context) {
        // Reads through getBaseContext regardless of the context argument, which is used only for
        // the not-connected popup.
        WifiInfo wifiInfo = getConnectWifiSsid(getBaseContext());
        //wifiInfo.getFrequency()即wifi频率，2.4GHz的wifi频率为2412-2484，5G的为5170-5825
        int wifi = wifiInfo.getFrequency();
        LogUtils.d("wifi==" + wifi);
        // A frequency above 2400 and below 3000 MHz counts as 2.4 GHz: 2437 takes this branch,
        // 5180 takes the last branch and sets warned24GH, and a negative value is treated as not
        // connected.
        if (wifi > 2400 && wifi < 3000) {
            // "<unknown ssid>" is the platform placeholder for an SSID that cannot be read, so the
            // field stays editable for the user to type the name.
            if (wifiInfo.getSSID().equals("<unknown ssid>")) {
                binding.etWifi.setEnabled(true);
                isEnable = true;
                binding.tvNetTips.setVisibility(View.GONE);
            } else {
                binding.etWifi.setEnabled(false);
                isEnable = false;
                // getSSID wraps names in double quotes, so every quote character is removed; a
                // reported "\"Home\"" becomes Home.
                if (wifiInfo.getSSID().contains("\"")) {
                    binding.etWifi.setText(wifiInfo.getSSID().replace("\"", ""));
                } else {
                    binding.etWifi.setText(wifiInfo.getSSID());
                }
                String ssid = binding.etWifi.getText().toString();
                // Looks up the password saved by handleToAdd under "TY_WIFI_PASSWD" plus the SSID;
                // if none is found the field is cleared and the hint is shown instead.
                if (!TextUtils.isEmpty(PreferencesGlobalUtil.getString("TY_WIFI_PASSWD" + ssid))) {
                    binding.etPassword.setText(PreferencesGlobalUtil.getString("TY_WIFI_PASSWD" + ssid));
                } else {
                    binding.etPassword.setText("");
                    binding.etPassword.setHint(mActivity.getResources().getString(R.string.input_password));
                }
            }
            binding.tvNetTips.setVisibility(View.GONE);
            warned24GH = false;
        } else if (wifi < 0) {
            isEnable = true;
            binding.etWifi.setEnabled(true);
            binding.etWifi.setText("");
            showNotWifiPop(context);
            binding.tvNetTips.setVisibility(View.GONE);
        } else {
            LogUtils.d("wifiInfo.getSSID()" + wifiInfo.getSSID());
            if (wifiInfo.getSSID().equals("<unknown ssid>")) {
                binding.etWifi.setEnabled(true);
                binding.tvNetTips.setVisibility(View.GONE);
                isEnable = true;
            } else {
                // The band tip is shown only when the phone is on a non-2.4 GHz network whose SSID
                // is readable.
                binding.tvNetTips.setVisibility(View.VISIBLE);
                LogUtils.d("wifiInfo.getSSID()" + wifiInfo.getSSID());
                if (wifiInfo.getSSID().contains("\"")) {
                    binding.etWifi.setText(wifiInfo.getSSID().replace("\"", ""));
                } else {
                    binding.etWifi.setText(wifiInfo.getSSID());
                }
                String ssid = binding.etWifi.getText().toString();
                binding.etWifi.setEnabled(false);
                isEnable = false;
                if (!TextUtils.isEmpty(PreferencesGlobalUtil.getString("TY_WIFI_PASSWD" + ssid))) {
                    binding.etPassword.setText(PreferencesGlobalUtil.getString("TY_WIFI_PASSWD" + ssid));
                } else {
                    binding.etPassword.setText("");
                    binding.etPassword.setHint(mActivity.getResources().getString(R.string.input_password));
                }
            }
            // Set even when the SSID is unreadable, because the decision rests only on the
            // frequency.
            warned24GH = true;
        }

    }

    /**
     * An empty password opens a non-dismissable dialog: confirm returns focus to the password
     * field, and cancel continues with the empty password. A non-empty password continues at once.
     */
    private void showInputPop(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            new XPopup.Builder(NetworkConfigurationActivity.this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asConfirm(getResources().getString(R.string.c0272), getResources().getString(R.string.c0273),
                            getResources().getString(R.string.ty_add_device_qc_btn_info_next), getResources().getString(R.string.c0283),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    binding.etPassword.requestFocus();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // A token is requested only when none is held and the type is
                                    // not WIFI_SCAN_TYPE, whose result path needs none; after the
                                    // request succeeds, handleToAdd runs from the callback.
                                    if (TextUtils.isEmpty(mToken) && type != WIFI_SCAN_TYPE) {
                                        getTokenForConfigDevice();
                                    } else {
                                        handleToAdd(pwd);
                                    }
                                }
                            }, false, R.layout._xpopup_input_center_with_title)
                    .show();
        } else {
            if (TextUtils.isEmpty(mToken) && type != WIFI_SCAN_TYPE) {
                getTokenForConfigDevice();
            } else {
                handleToAdd(pwd);
            }
        }
    }

    /**
     * Always writes the password, even an empty one, under the SSID key, so checkWifi can restore
     * it on a later visit to the same network.
     */
    private void handleToAdd(String pwd) {
        String ssid = binding.etWifi.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            // Records an event only when the user continues with an empty password.
            DataReportUtils.getInstance().report(FireBaseEvent.wifi_config_empty_pwd_continue);
        }
        PreferencesGlobalUtil.set("TY_WIFI_PASSWD" + ssid, pwd);
        if (type == NORMAL_TYPE) {
            Intent intent = new Intent(NetworkConfigurationActivity.this, DeviceResetActivity.class);
            intent.putExtra("thirdBean", thirdBean);
            intent.putExtra("ssid", ssid);
            intent.putExtra("token", mToken);
            intent.putExtra("ssid_password", pwd);
            startActivity(intent);
        } else if (type == BLE_SCAN_TYPE) {
            Intent intent = new Intent(NetworkConfigurationActivity.this, AddDeviceActivity.class);
            intent.putExtra("device", gsDeviceScanConfigBean);
            // Forwards the "count" extra received by this screen, defaulting to 1 when absent.
            intent.putExtra("configType", 4);
            intent.putExtra("count", getIntent().getIntExtra("count", 1));
            intent.putExtra("ssid", ssid);
            intent.putExtra("token", mToken);
            intent.putExtra("ssid_password", pwd);
            startActivity(intent);
        } else {
            // Returns the launching intent itself, so the caller receives its original extras plus
            // ssid and ssid_password.
            Intent intent = getIntent();
            intent.putExtra("ssid", ssid);
            intent.putExtra("ssid_password", pwd);
            this.setResult(RESULT_OK, intent);
            this.finish();
        }
    }


    /**
     * Applies bold and a color to the first occurrence of the c0286 text in str, over the
     * half-open range from its index to its index plus its length; for example, index 10 and
     * length 4 style characters 10 to 13.
     */
    private void setSpannableStringBuilder(Context context, String str) {
        SpannableString spannableString = new SpannableString(str);
        //定义一个StyleSpan，将文字的风格设置为粗体
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        //定义前景色类型
        ForegroundColorSpan colorSpanOne = new ForegroundColorSpan(getResources().getColor(R.color.color_2c302e));

        //获取需要强调的文字的索引
        int firstNumIndexOne = str.indexOf(mActivity.getResources().getString(R.string.c0286));

        //SPAN_INCLUSIVE_INCLUSIVE 前后都包括在内的
        //SPAN_INCLUSIVE_EXCLUSIVE 前面包括在内，后面不包括
        //SPAN_EXCLUSIVE_INCLUSIVE 前面不包括，后面包括在内
        //SPAN_EXCLUSIVE_EXCLUSIVE 前后都不包括在内
        spannableString.setSpan(styleSpan, firstNumIndexOne, firstNumIndexOne + mActivity.getResources().getString(R.string.c0286).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpanOne, firstNumIndexOne, firstNumIndexOne + mActivity.getResources().getString(R.string.c0286).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTip.setText(spannableString);
    }

    /**
     * 手机wifi未打开
     */
    private void showNotWifiPop(Context context) {
        popupViewInput = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(context.getResources().getString(R.string.c0240), context.getResources().getString(R.string.c0241),
                        context.getResources().getString(R.string.ty_activator_locationAlert_manualInput), context.getResources().getString(R.string.ty_ap_connect_go),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        manualInputSsid = true;
                        binding.etWifi.requestFocus();
                    }
                }, false, R.layout._xpopup_input_center_with_title);

        popupViewInput.show();
    }


    /**
     * On Android M and later the return value depends only on the GPS provider being enabled;
     * below M it is always true.
     */
    private boolean checkLocation(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gps) {
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
            }
            return gps;
        }
        return true;
    }

    /**
     * Kept in popupViewWifi so onStop can dismiss it; confirm opens the location source settings
     * with request code 200, and cancel makes the SSID field focusable.
     */
    private void showLocationPop() {
        OpenWifiLocationPop openWifiLocationPop = new OpenWifiLocationPop(NetworkConfigurationActivity.this);
        openWifiLocationPop.setItemClickListener(new OpenWifiLocationPop.ItemClickListener() {
            @Override
            public void onItemConFirm() {
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                startActivityForResult(intent, 200);
            }

            @Override
            public void onItemCancle() {
                binding.etWifi.setFocusable(true);
            }
        });
        popupViewWifi = new XPopup.Builder(NetworkConfigurationActivity.this)
                .asCustom(openWifiLocationPop);
        popupViewWifi.show();
    }


    /**
     * 配网，获取token
     */
    private void getTokenForConfigDevice() {
        ProgressUtil.showLoading(mActivity, getResources().getString(R.string.loading));
        long currentHomeId = FenberenHelper.getInstance().getCurrentHomeId();
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(currentHomeId,
                new ITuyaActivatorGetToken() {
                    @Override
                    public void onSuccess(String s) {
                        mToken = s;
                        LogUtils.d("onSuccess token received");
                        ProgressUtil.hideLoading();
                        String pwd = binding.etPassword.getText().toString().trim();
                        handleToAdd(pwd);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        ProgressUtil.hideLoading();
                        LogUtils.d("onFailure s ===" + s);
                        LogUtils.d("onFailure s1 ===" + s1);
                        ToastUtils.showToast(mActivity, s1);
                    }
                });
    }


    /**
     * 监听键盘弹起收起
     */
    private void listenKeyboard() {
        // The keyboard counts as open when the root view is taller than the parent layout by more
        // than a third of the root height; for example, a root of 2400 and a parent of 1400 differ
        // by 1000, which is more than 800, so the card hides and the animation pauses.
        binding.llParent.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (binding.llParent.getRootView().getHeight() - binding.llParent.getHeight() > binding.llParent.getRootView().getHeight() / 3) {
                            binding.cardView.setVisibility(View.GONE);
                            binding.imageWifi.pauseAnimation();

                        } else {
                            binding.cardView.setVisibility(View.VISIBLE);
                            binding.imageWifi.playAnimation();
                        }
                    }
                });
        // Hides the soft keyboard on any touch of the parent layout and returns false, so the
        // touch still reaches other handlers.
        binding.llParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                LogUtils.d("constraint_parent");
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
    }


    /**
     * 判断定位是否开启
     */
    public boolean isLocationAvailable() {
        // Both conditions must hold: the system GPS switch is on and the fine-location permission
        // is granted.
        return PermissionUtil.checkSystemGPSLocation(mActivity)
                && PermissionUtil.checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, mActivity);
    }

    /**
     * 定位授权弹窗
     */
    class OpenLocationPop extends BottomPopupView {
        XpopOpenLocationBinding binding;

        private final static String TAG = "OpenLocationPop";
        Context mContext;

        public OpenLocationPop(@NonNull Context context) {
            super(context);
            this.mContext = context;

        }

        private TextView tv_open_bluetooth_title;

        @Override
        protected void addInnerContent() {
            // Inflated without attaching to the container and then added to bottomPopupContainer
            // explicitly; onCreate reads the binding stored here.
            binding = XpopOpenLocationBinding.inflate(LayoutInflater.from(mContext), bottomPopupContainer, false);
            ConstraintLayout constraintLayout = binding.getRoot();
            bottomPopupContainer.addView(constraintLayout);
        }

        @Override
        protected void onCreate() {
            LogUtil.d(TAG, "onCreate() called" + binding);
            binding.tvOpenBluetoothTitle.setText(getResources().getString(R.string.c0280));
            if (!ExtensionFunctionKt.isGpsOpen(getContext())) {
                binding.rlLocationService.setVisibility(View.VISIBLE); // 定位服务开关为关闭
            } else {
                binding.rlLocationService.setVisibility(View.GONE); // 定位服务开关为开启
            }
            if (!PermissionUtil.checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, mContext)) {
                binding.rlLocationPermission.setVisibility(View.VISIBLE); // 定位权限为关闭
            } else {
                binding.rlLocationPermission.setVisibility(View.GONE); // 定位权限为开启
            }

            binding.tvOpenLocationService.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLocationSettingPage(); // 设置页跳转
                    dismiss();
                }
            });

            binding.tvOpenLocationPermission.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Requests the permission through the enclosing Activity, using request
                        // code 4113, only on Android M and later; the sheet closes either way.
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 4113);  //打开权限
                    }
                    dismiss();
                }
            });

            binding.ivArrowUp.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        public void openLocationSettingPage() {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            mContext.startActivity(intent);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout._xpop_open_location;
        }
    }
}

/*
 * Guides the user through hotspot pairing: it plays an animation, sends the user to the system
 * Wi-Fi settings, and on return checks which network the phone is on. The link-mode JSON received
 * from the caller is kept and passed unchanged to AddDeviceActivity. This happens either when the
 * returned SSID contains the expected marker, or when the user taps the tip that appears after a
 * failed check. DataReportUtils reports the page view, a wrong starting network and each continue
 * tap.
 */
package com.fenberen.smart.activator;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenberen.smart.R;
import com.fenberen.smart.activator.vm.DeviceResetViewModel;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.mvvm.activity.BaseViewBindActivity;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.databinding.ActivityApActivatorBinding;
import com.tuya.smart.activator.ui.kit.utils.wifiutil.Wifi;

/**
 * @desc: ap配网
 */
public class ApActivatorActivity extends BaseViewBindActivity<ActivityApActivatorBinding, DeviceResetViewModel>
        implements View.OnClickListener {
    /**
     * Raw link-mode JSON from the "link_model_json" extra; this screen only forwards it and never
     * parses it.
     */
    private String likeModeJson;
    /**
     * Lets onActivityResult recognise the return from the Wi-Fi settings screen.
     */
    private final int REQUEST_CODE = 1;

    @Override
    protected void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void showLoadingUI(Boolean isShow) {

    }

    @Override
    public void showEmptyUI(Boolean isEmpty) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvTip.setOnClickListener(this);
        binding.image.playAnimation();
        // The manual-continue tip stays hidden until a return from settings fails the SSID check.
        binding.tvTip.setVisibility(View.GONE);
        likeModeJson = getIntent().getStringExtra("link_model_json");
        String currentSSID = Wifi.INSTANCE.getCurrentSsid();
        // Reports only when an SSID is known and lacks the marker; a null SSID reports nothing.
        if (currentSSID != null && !currentSSID.contains("SmartLife")) {
            DataReportUtils.getInstance().report(FireBaseEvent.ap_connection_wrong, "connected_wifi_ssid_E0026", currentSSID);
        }
        DataReportUtils.getInstance().report(FireBaseEvent.ap_connection_page);

    }

    @Override
    protected ActivityApActivatorBinding getViewBinding() {
        return ActivityApActivatorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DeviceResetViewModel createViewModel() {
        return new DeviceResetViewModel();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // Both buttons refuse to proceed without a network connection and show a retry
                // toast instead.
                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivityForResult(intent, REQUEST_CODE);


                // Reported right after settings is launched, so the logged SSID is the network
                // from before the user switches.
                DataReportUtils.getInstance().report(FireBaseEvent.ap_connection_continue_anyhow,
                        "connected_wifi_ssid_E0027",
                        Wifi.INSTANCE.getCurrentSsid());

                break;
            case R.id.tv_tip:
                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // Manual path that skips the SSID check and forwards the same JSON.
                intent = new Intent(getBaseContext(), AddDeviceActivity.class);
                intent.putExtra("link_model_json", likeModeJson);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode==" + requestCode);
        LogUtils.d("REQUEST_CODE==" + REQUEST_CODE);
        String currentSSID = Wifi.INSTANCE.getCurrentSsid();
        LogUtils.d("mWifiInfo.getSSID()==" + currentSSID);
        // Logged only; the actual check below uses contains, not startsWith.
        LogUtils.d("mWifiInfo.getSSID().startsWith()==" + (currentSSID != null && currentSSID.startsWith("SmartLife-")));
        // Any other outcome, including a different request code or a null SSID, relabels the next
        // button as reconnect and reveals the tip. The user can then retry through settings or
        // continue manually.
        if (requestCode == REQUEST_CODE && currentSSID != null && currentSSID.contains("SmartLife")) {
            Intent intent = new Intent(getBaseContext(), AddDeviceActivity.class);
            intent.putExtra("link_model_json", likeModeJson);
            startActivity(intent);
        } else {
            binding.tvNext.setText(getResources().getString(R.string.config_reconnect));
            binding.tvTip.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Reads the current connection info from WifiManager and logs it together with its SSID.
     */
    private WifiInfo checkWifi(Context context) {
        LogUtils.d("checkWifi");
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        LogUtils.d("wifiInfo" + wifiInfo.toString());
        LogUtils.d("SSID" + wifiInfo.getSSID());
        return wifiInfo;
    }

}

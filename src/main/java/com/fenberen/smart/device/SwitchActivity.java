/*
 * Drives one switch device whose id comes from the intent extra "intent_devid". mSwitchOn holds
 * the last known state. It is seeded from the cached DeviceBean and replaced by each device report
 * that names dp "1", and showSwitch mirrors it onto the button's selected state. onClickSwitch
 * sends the opposite of mSwitchOn and changes nothing locally, so the button flips only after the
 * device reports back.
 */
package com.fenberen.smart.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberen.smart.R;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * A one-button page for a plain switch device (dp "1"): the button shows and flips its state, and
 * an offline cover appears while the device is offline.
 */
public class SwitchActivity extends AppCompatActivity {

    private static final String SWITCH_DP = "1";

    ImageView mSwitchButton;
    View mBgView;
    View mLine;
    View mOffLineView;
    TextView mOffLineTip;

    private ITuyaDevice mDevice;
    private boolean mSwitchOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch);
        ButterKnife.bind(this);
        String devId = getIntent().getStringExtra("intent_devid");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (bean == null) {
            finish();
            return;
        }
        // Example: dps {"1": true} gives on; a missing, null or non-Boolean value gives off.
        mSwitchOn = Boolean.TRUE.equals(bean.getDps().get(SWITCH_DP));
        showSwitch();
        showOnline(bean.getIsOnline());
        mDevice = TuyaHomeSdk.newDeviceInstance(devId);
        mDevice.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                JSONObject dps = JSON.parseObject(dpStr);
                // Reports without dp "1" keep the current state; a present key with a null value
                // reads as false through getBooleanValue.
                if (dps.containsKey(SWITCH_DP)) {
                    mSwitchOn = dps.getBooleanValue(SWITCH_DP);
                    showSwitch();
                }
            }

            @Override
            public void onRemoved(String devId) {
                finish();
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                showOnline(online);
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
            }

            @Override
            public void onDevInfoUpdate(String devId) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDevice is null when onCreate finished early for an unknown id.
        if (mDevice != null) {
            mDevice.unRegisterDevListener();
            mDevice.onDestroy();
        }
    }

    void onClickSwitch() {
        Map<String, Boolean> dps = new HashMap<>();
        // Sends {"1": false} while the switch is on and {"1": true} while it is off, as a JSON
        // string.
        dps.put(SWITCH_DP, !mSwitchOn);
        mDevice.publishDps(JSON.toJSONString(dps), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // Only failures reach the user; on success the new state arrives later through
                // onDpUpdate.
                Toast.makeText(SwitchActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    private void showSwitch() {
        mSwitchButton.setSelected(mSwitchOn);
    }

    private void showOnline(boolean online) {
        mOffLineView.setVisibility(online ? View.GONE : View.VISIBLE);
    }
}

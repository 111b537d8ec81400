/*
 * Stand-in for the smart-home SDK's pairing screens (see README, "Tuya SDK"): a plain screen for
 * one home whose button pairs one device stand-in into it and tells the registered
 * ITuyaDeviceActiveListener, as the pairing screens do when a device joined.
 */
package com.tuya.standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.activator.config.api.ITuyaDeviceActiveListener;
import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Collections;

public class StandinPairingActivity extends Activity {
    public static final String EXTRA_HOME = "standin.homeId";

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        long homeId = getIntent().getLongExtra(EXTRA_HOME, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("add device to home " + homeId);
        root.addView(title);
        Button pair = new Button(this);
        pair.setText("Pair");
        pair.setOnClickListener(v -> {
            if (TuyaCloud.home(homeId) == null) {
                title.setText("no home " + homeId);
                return;
            }
            DeviceBean d = TuyaCloud.addDevice(homeId, "Smart Switch", Activator.PRODUCT);
            ITuyaDeviceActiveListener l = TuyaDeviceActivatorManager.listener;
            if (l != null) {
                l.onDevicesAdd(Collections.singletonList(d.getDevId()));
                l.onRoomDataUpdate();
            }
            finish();
        });
        root.addView(pair);
        setContentView(root);
    }
}

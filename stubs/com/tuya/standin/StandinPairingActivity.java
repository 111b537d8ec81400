/*
 * Stand-in for the smart-home SDK's pairing screens (see README, "Tuya SDK"): a plain screen for
 * one home where the user picks the product of the device to add and may name it; its button
 * pairs one device stand-in of that product into the home and tells the registered
 * ITuyaDeviceActiveListener, as the pairing screens do when a device joined.
 */
package com.tuya.standin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tuya.smart.activator.config.api.ITuyaDeviceActiveListener;
import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandinPairingActivity extends Activity {
    public static final String EXTRA_HOME = "standin.homeId";

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        long homeId = getIntent().getLongExtra(EXTRA_HOME, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        root.addView(form);
        TextView title = new TextView(this);
        title.setText("Add a device: choose its product");
        form.addView(title);
        List<String> products = new ArrayList<>(Activator.PRODUCTS.keySet());
        RadioGroup picker = new RadioGroup(this);
        for (int i = 0; i < products.size(); i++) {
            RadioButton b = new RadioButton(this);
            b.setId(i + 1);
            b.setText(Activator.PRODUCTS.get(products.get(i)));
            picker.addView(b);
        }
        picker.check(1);
        form.addView(picker);
        EditText name = new EditText(this);
        name.setHint("Device name (the product's name if empty)");
        form.addView(name);
        Button pair = new Button(this);
        pair.setText("Pair");
        pair.setOnClickListener(v -> {
            if (TuyaCloud.home(homeId) == null) {
                title.setText("no home " + homeId);
                return;
            }
            String product = products.get(picker.getCheckedRadioButtonId() - 1);
            String given = name.getText().toString().trim();
            DeviceBean d = TuyaCloud.addDevice(homeId, TextUtils.isEmpty(given) ? Activator.PRODUCTS.get(product) : given, product);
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

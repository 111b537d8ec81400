/*
 * Debug screen for one device, whose id comes from the intent extra "intent_devId". onCreate reads
 * the cached DeviceBean through TuyaHomeSdk and builds the data point list. It shows the offline
 * cover when the device is offline, then opens an ITuyaDevice and registers a listener for live
 * reports and status changes. onDestroy unregisters that listener and releases the device.
 */
package com.fenberen.smart.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberen.smart.R;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * A debug page for any device: it lists the device's data points with their values and logs
 * every report the device sends; "clear" empties the log.
 */
public class CommonDeviceDebugActivity extends AppCompatActivity {

    ListView mDpListView;
    TextView mLogView;
    ScrollView testScroll;
    View mOffLineView;
    TextView mOffLineTip;
    private ITuyaDevice mDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_debug);
        ButterKnife.bind(this);
        String devId = getIntent().getStringExtra("intent_devId");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        // An unknown id closes the page before any device handle exists, so onDestroy finds
        // mDevice null.
        if (bean == null) {
            finish();
            return;
        }
        List<String> dps = new ArrayList<>();
        for (Map.Entry<String, Object> dp : bean.getDps().entrySet()) {
            // Example: point "1" with value true becomes the line "1: true"; the list is a
            // snapshot that later reports do not update.
            dps.add(dp.getKey() + ": " + dp.getValue());
        }
        mDpListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dps));
        mOffLineView.setVisibility(bean.getIsOnline() ? View.GONE : View.VISIBLE);
        mDevice = TuyaHomeSdk.newDeviceInstance(devId);
        mDevice.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                mLogView.append(dpStr + "\n");
                // Scrolling to the end after each append keeps the newest report in view.
                testScroll.fullScroll(View.FOCUS_DOWN);
            }

            @Override
            public void onRemoved(String devId) {
                // When the device is removed, the page closes, and onDestroy then releases the
                // handle.
                finish();
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                mOffLineView.setVisibility(online ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
            }

            @Override
            public void onDevInfoUpdate(String devId) {
            }
        });
    }

    void clearMsg() {
        mLogView.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDevice != null) {
            mDevice.unRegisterDevListener();
            mDevice.onDestroy();
        }
    }
}

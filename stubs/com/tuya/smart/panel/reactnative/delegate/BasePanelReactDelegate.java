// Stand-in for the panel kit's React Native host (Tuya SDK, not served). There is no React Native
// here: the delegate shows a plain panel that names the device or group it was opened for, with
// its switch and the group entry that the real panel's "more" page has.
package com.tuya.smart.panel.reactnative.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.panel.base.utils.PanelActivityParameterUtil;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.Map;

public class BasePanelReactDelegate {
    protected final Activity mActivity;
    protected final String mMainComponentName;

    public BasePanelReactDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        // The main component name is stored but never read in this stub, whereas a React Native
        // activity delegate uses it to choose which registered JavaScript component to start.
        mMainComponentName = mainComponentName;
    }

    public void onCreate(Bundle savedInstanceState) {
        String devId = PanelActivityParameterUtil.getPanelDeviceID(mActivity);
        long groupId = PanelActivityParameterUtil.getGroupId(mActivity);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(mActivity);
        TextView state = new TextView(mActivity);
        Button power = new Button(mActivity);
        Button group = new Button(mActivity);
        root.addView(title);
        root.addView(state);
        root.addView(power);
        root.addView(group);
        mActivity.setContentView(root);
        if (devId != null) {
            DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
            title.setText("Panel of device " + (device == null ? devId : device.getName()));
            if (device == null) return;
            String dp = String.valueOf(device.getSwitchDp());
            showState(state, device.getDps());
            power.setText("On / off");
            power.setOnClickListener(v -> TuyaHomeSdk.newDeviceInstance(devId).publishDps(
                    "{\"" + dp + "\":" + !Boolean.TRUE.equals(device.getDps().get(dp)) + "}", refresh(state, device.getDps())));
            group.setText("Create group");
            group.setOnClickListener(v -> {
                Bundle b = new Bundle();
                b.putString("devId", devId);
                b.putString("extra_product_id", device.getProductId());
                UrlRouter.execute(UrlRouter.makeBuilder(mActivity, "add_wifi_standard_group", b));
            });
        } else {
            GroupBean bean = TuyaHomeSdk.getDataInstance().getGroupBean(groupId);
            title.setText("Panel of group " + (bean == null ? String.valueOf(groupId) : bean.getName()));
            if (bean == null) return;
            showState(state, bean.getDps());
            power.setText("On / off");
            power.setOnClickListener(v -> TuyaHomeSdk.newGroupInstance(groupId).publishDps(
                    "{\"1\":" + !Boolean.TRUE.equals(bean.getDps().get("1")) + "}", refresh(state, bean.getDps())));
            group.setText("Edit group");
            group.setOnClickListener(v -> {
                Bundle b = new Bundle();
                b.putLong("groupId", groupId);
                b.putString("extra_product_id", bean.getProductId());
                UrlRouter.execute(UrlRouter.makeBuilder(mActivity, "edit_wifi_standard_group", b));
            });
        }
    }

    private static void showState(TextView state, Map<String, Object> dps) {
        state.setText("Data points: " + dps);
    }

    private static IResultCallback refresh(TextView state, Map<String, Object> dps) {
        return new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                state.setText(error);
            }

            @Override
            public void onSuccess() {
                showState(state, dps);
            }
        };
    }
}

/*
 * Shows the devices that just finished pairing, lets the user rename each one and choose rooms for
 * it, and on finish assigns the devices to the chosen rooms and opens the next screen. onCreate
 * reads the paired-device JSON and the scan configs from SPUtils, gives duplicate names an index
 * suffix, attaches a room-choice list from the current home to every device, and fills the
 * adapter. The adapter's item callback opens the rename popup. onClick's finish path binds rooms,
 * posts events, navigates and sends the analytics report. The device list field is shared by the
 * adapter, the rename code, the room binding and the report, so edits to its items only show after
 * notifyDataSetChanged.
 */
package com.fenberen.smart.activator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.adapter.ActivateSucessDeviceAdapter;
import com.fenberen.smart.activator.bean.ActivatorDeviceBean;
import com.fenberen.smart.activator.bean.ActivatorDeviceBeans;
import com.fenberen.smart.activator.bean.CustomRoomBean;
import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.home.HomeActivity;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.EventAddDevice;
import com.fenberen.smart.base.event.EventDevice;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.widget.GSInputConfirmPopupView;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivateSucessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    TextView mBack;
    @BindView(R.id.tv_next)
    TextView mFinish;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Replaced in onCreate by the list held inside activatorDeviceBeans, so the adapter, the
     * rename code and the room binding all work on the same item objects.
     */
    private ArrayList<ActivatorDeviceBean> activatorDeviceBean = new ArrayList<>();
    private ActivatorDeviceBeans activatorDeviceBeans = new ActivatorDeviceBeans();
    ActivateSucessDeviceAdapter activateSucessDeviceAdapter;
    /**
     * Path code sent with analytics, set in report() from configMode: 1 gives 1, 2 gives 3, 4
     * gives 2, and any other value gives 0.
     */
    int real;

    /**
     * Value of the "autoScan" extra; only 3 and 4 allow returning to the activator list on finish.
     */
    private int model;
    private int mConfigMode;

    private int isBit = 0;

    /**
     * Number of devices found by the scan ("count" extra, default 1), compared with the paired
     * count on finish.
     */
    private int scanCount = 0;

    /**
     * Scan configs from the "deviceBean" preference; they stay an empty list when that preference
     * is empty.
     */
    private List<GSDeviceScanConfigBean> scanConfigBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_sucess);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mFinish.setOnClickListener(this);
        String deviceStr = SPUtils.getInstance().getString("device");

        model = getIntent().getIntExtra("autoScan", 0);
        isBit = getIntent().getIntExtra("isBit", 1);
        scanCount = getIntent().getIntExtra("count", 1);

        String str = SPUtils.getInstance().getString("deviceBean");
        if (!TextUtils.isEmpty(str)) {
            // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson
            // builds GSDeviceScanConfigBean items instead of plain maps.
            Type type = new TypeToken<ArrayList<GSDeviceScanConfigBean>>() {
            }.getType();

            scanConfigBeans = GsonUtils.buildGson().fromJson(str, type);
        }

        LogUtils.d("scanCount==" + scanCount);
        LogUtils.d("deviceString=====" + deviceStr);
        activatorDeviceBeans = GsonUtils.buildGson().fromJson(deviceStr, ActivatorDeviceBeans.class);
        activatorDeviceBean = activatorDeviceBeans.getActivatorDeviceBean();
        // Make duplicate device names unique by appending the index
        List<String> deviceNames = new ArrayList<>();
        if (activatorDeviceBean.size() > 1) {
            for (int i = 0; i < activatorDeviceBean.size(); i++) {
                // A name is suffixed only if an earlier device already used it, and the suffixed
                // name is what gets recorded; for example three devices named "Plug" become
                // "Plug", "Plug1" and "Plug2".
                if (deviceNames.contains(activatorDeviceBean.get(i).getDeviceBean().getName())) {
                    activatorDeviceBean.get(i).getDeviceBean().setName(activatorDeviceBean.get(i).getDeviceBean().getName() + i);
                    // The new name is sent to the cloud as well; the list is refreshed only when
                    // that call succeeds.
                    modifyDeviceName(activatorDeviceBean.get(i).getDeviceBean());
                }
                deviceNames.add(activatorDeviceBean.get(i).getDeviceBean().getName());
            }
        }
        HomeBean homeBean = FenberenHelper.getInstance().getCurrentHomeBean();

        for (int i = 0; i < activatorDeviceBean.size(); i++) {
            // Each device gets its own new list of room choices, all unselected, so a selection in
            // one row never affects another row.
            ArrayList<CustomRoomBean> customRoomBeans = new ArrayList<>();
            // When the home has no room list, no choices are set on the device here.
            if (homeBean.getRooms() != null) {
                for (int j = 0; j < homeBean.getRooms().size(); j++) {
                    CustomRoomBean customRoomBean = new CustomRoomBean(homeBean.getRooms().get(j), false);
                    customRoomBeans.add(customRoomBean);
                }

                activatorDeviceBean.get(i).setCustomRoomBeans(customRoomBeans);
            }

        }

        LogUtils.d(activatorDeviceBean.size() + "==size");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        activateSucessDeviceAdapter = new ActivateSucessDeviceAdapter(R.layout.item_device_home,
                activatorDeviceBean);
        // Item clicks only log; the home callback opens the rename popup for that row's device.
        activateSucessDeviceAdapter.setMlinkItemClickListener(new ActivateSucessDeviceAdapter.LinkItemClickListener() {
            @Override
            public void onItemClickModify(int position, ActivatorDeviceBean item) {
                LogUtils.d("onItemHome====" + position);
            }

            @Override
            public void onItemHome(ActivatorDeviceBean item) {
                LogUtils.d("onItemHome==== onItemHome" + item.getDeviceBean().getName());
                showPopModify(item.getDeviceBean());
            }
        });
        mRecyclerView.setAdapter(activateSucessDeviceAdapter);

        report();

    }


    private void report() {

        // Defaults to 1 when the extra is absent, which reports path 1.
        mConfigMode = getIntent().getIntExtra("configMode", 1);
        if (mConfigMode == 1) {
            real = 1;
        } else if (mConfigMode == 2) {
            real = 3;
        } else if (mConfigMode == 4) {
            real = 2;
        } else {
            real = 0;
        }
        DataReportUtils.getInstance().report(FireBaseEvent.add_device_succeed_page,
                "progressing_path_E0033", String.valueOf(real));
    }

    /**
     * Opens a rename dialog prefilled with the current name and limited to 50 characters; on
     * confirm it renames through the Tuya SDK behind a loading popup.
     */
    private void showPopModify(DeviceBean deviceBean) {

        DataReportUtils.getInstance().report(FireBaseEvent.add_device_rename_popup);
        GSInputConfirmPopupView gsInputConfirmPopupView =
                new GSInputConfirmPopupView(this, R.layout._xpopup_center_impl_confirm_custom);

        gsInputConfirmPopupView.setTitleContent(getResources().getString(R.string.ipc_ai_fr_list_person_more_rename),

                "", "");
        gsInputConfirmPopupView.setEtContent(deviceBean.getName());
        gsInputConfirmPopupView.setConfirmText(getResources().getString(R.string.ipc_confirm_save));
        gsInputConfirmPopupView.setMaxLen(50);
        gsInputConfirmPopupView.setListener(content -> {
            // An unchanged name sends nothing and reports nothing.
            if (content.equals(deviceBean.getName())) {
                return;
            }
            if (!TextUtils.isEmpty(content) && content.length() > 0) {
                DataReportUtils.getInstance().report(FireBaseEvent.add_device_rename_confirmed,
                        "product_model_E0035", deviceBean.getProductId(),
                        "customized_name", content);
                LoadingPopupView loadingPopupView = (LoadingPopupView) new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .asLoading(getString(R.string.c0015), R.layout._xpopup_center_impl_loading_custom)
                        .show();
                // The local name is set only in onSuccess, so a failed rename leaves the list
                // showing the old name.
                TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId()).renameDevice(content, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        deviceBean.setName(content);
                        activateSucessDeviceAdapter.notifyDataSetChanged();
                        // On success or error alike, the loading popup is dismissed 1000 ms after
                        // the result arrives.
                        loadingPopupView.postDelayed(() -> {
                            if (loadingPopupView != null) {
                                loadingPopupView.dismiss();
                            }
                        }, 1000);

                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        loadingPopupView.postDelayed(() -> {
                            if (loadingPopupView != null) {
                                loadingPopupView.dismiss();
                            }
                        }, 1000);
                    }
                });
            }

        }, null);
        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        // isDestroyOnDismiss releases the dialog when it closes, and a new dialog is built on each
        // tap.
        popupBuilder.hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .isDarkTheme(false)
                .asCustom(gsInputConfirmPopupView).show();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The back button does the same as the system back key: it finishes and opens
        // HomeActivity.
        if (viewId == R.id.iv_back) {
            finish();
            startActivity(new Intent(ActivateSucessActivity.this, HomeActivity.class));
        } else if (viewId == R.id.tv_next) {
            if (activatorDeviceBean.size() > 0) {


                // Room binding requests are only started here; the navigation below does not wait
                // for their results.
                deviceBindRoom(activatorDeviceBean);
            }
            LogUtils.d("model==" + model + "activatorDeviceBeans.getActivatorDeviceBean().size()" + activatorDeviceBeans.getActivatorDeviceBean().size());
            if (model == 3 || model == 4) {
                // Devices left over from the scan go back to the activator list
                if (scanCount > activatorDeviceBeans.getActivatorDeviceBean().size()) {
                    // For example, with scanCount 3 and 2 paired devices, the event carrying the
                    // scan configs is posted and the activator list opens; with 2 and 2, the home
                    // screen opens instead.
                    EventAddDevice eventAddDevice = new EventAddDevice();
                    eventAddDevice.setPayload(scanConfigBeans);
                    FenberenHelper.getEventBus().post(eventAddDevice);

                    startActivity(new Intent(ActivateSucessActivity.this, ActivatorListActivity.class));
                } else {
                    startActivity(new Intent(ActivateSucessActivity.this, HomeActivity.class));

                }
            } else {

                startActivity(new Intent(ActivateSucessActivity.this, HomeActivity.class));
            }
            // The finish report carries the path code, the elapsed seconds and a JSON map of the
            // devices.
            finish();
            DataReportUtils.getInstance().report(FireBaseEvent.add_device_finish,
                    "progressing_path_E0036", String.valueOf(real),
                    "timer_second_E0036", String.valueOf(getRealTime()),
                    "added_devices_E0036", String.valueOf(getDeviceListString()),
                    "phone_platform_E0036", String.valueOf(0));

        }
    }

    /**
     * Sends one addDevice request for every selected room of every device. A device with no
     * selected room is not bound, and errors are ignored.
     */
    private void deviceBindRoom(ArrayList<ActivatorDeviceBean> activatorDeviceBeans) {
        for (int i = 0; i < activatorDeviceBeans.size(); i++) {
            for (int j = 0; j < activatorDeviceBeans.get(i).getCustomRoomBeans().size(); j++) {

                if (activatorDeviceBeans.get(i).getCustomRoomBeans().get(j).isSelete()) {
                    int finalI = i;
                    TuyaHomeSdk.newRoomInstance(activatorDeviceBeans.get(i).getCustomRoomBeans().get(j).getRoomBean().getRoomId()).addDevice(activatorDeviceBeans.get(i).getDeviceBean().getDevId(), new IResultCallback() {
                        @Override
                        public void onError(String code, String error) {

                        }

                        @Override
                        public void onSuccess() {

                            // Event 6 is posted only from successes for the last device in the
                            // list. It is posted once per selected room of that device and never
                            // if that device has no room selected. Requests for earlier devices
                            // may still be pending when it is posted.
                            if (finalI == activatorDeviceBeans.size() - 1) {
                                EventDevice.SortChangedBean sortChangedBean = new EventDevice.SortChangedBean();
                                FenberenHelper.getEventBus().post(new EventDevice(6));
                            }

                            LogUtils.d("onSuccess");
                        }
                    });
                }
            }
        }


    }

    /**
     * Pushes a name already set on the local bean to the cloud; on error the local name stays
     * changed and nothing is reported.
     */
    private void modifyDeviceName(DeviceBean deviceBean) {
        TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId()).renameDevice(deviceBean.getName(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {
                activateSucessDeviceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns whole seconds since the activation start time stored in MMKV, or 0 if none is
     * stored; for example, a start time 90,500 ms ago gives 90.
     */
    private long getRealTime() {
        long startTime = MMKVUtils.getActivateStartTime(0L);
        if (startTime == 0L) {
            return 0L;
        }
        return (System.currentTimeMillis() - startTime) / 1000L;
    }

    /**
     * Builds a JSON object mapping product id to device name. Devices that share a product id
     * overwrite each other, so two plugs of one product leave one entry. Returns an empty string
     * if an exception is thrown.
     */
    private String getDeviceListString() {

        try {
            Map<String, String> map = new HashMap<>();
            for (int j = 0; j < activatorDeviceBean.size(); j++) {
                map.put(activatorDeviceBean.get(j).getDeviceBean().getProductId(), activatorDeviceBean.get(j).getDeviceBean().getName());
            }
            return new Gson().toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        // Goes to the home screen rather than back through the pairing screens.
        finish();
        startActivity(new Intent(ActivateSucessActivity.this, HomeActivity.class));
    }


}

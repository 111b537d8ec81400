/*
 * Drives the automatic device-discovery screen. It checks location, Wi-Fi and Bluetooth, starts a
 * timed scan through the view model, and places each discovered product in one of five fixed slots
 * of a layout. Scan results arrive through LiveData observers, and all of them go through
 * handleData. handleData keeps the flat list of found devices, groups them by product id and
 * updates the slot views. A main-looper Handler posts two runnables per scan: a 20-second Wi-Fi
 * hint and a 120-second timeout dialog, and each accepted result cancels both. A broadcast
 * receiver and the resume and pause callbacks re-check the system toggles. onPause clears all
 * results and stops the search, and onResume starts a new one when the search content is showing.
 */
package com.fenberen.smart.activator.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.ActivatorListActivity;
import com.fenberen.smart.activator.AddDeviceActivity;
import com.fenberen.smart.activator.GSActivatorEntranceActivity;
import com.fenberen.smart.activator.NetworkConfigurationActivity;
import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;
import com.fenberen.smart.activator.pop.OpenBlePop;
import com.fenberen.smart.activator.pop.OpenLocationPop;
import com.fenberen.smart.activator.pop.ScanTimeoutPop;
import com.fenberen.smart.activator.vm.ScanDeviceViewModel;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.mvvm.fragment.BaseViewBindFragment;
import com.fenberen.smart.base.mvvm.vm.DataResult;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.databinding.FragmentSearchDeviceBinding;
import com.lxj.xpopup.XPopup;
import com.tuya.smart.activator.ui.kit.extension.ExtensionFunctionKt;
import com.tuya.smart.activator.ui.kit.utils.BluetoothUtils;
import com.tuya.smart.activator.ui.kit.utils.PermissionUtil;
import com.tuya.smart.activator.ui.kit.utils.wifiutil.Wifi;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlRouter;
import com.tuyasmart.stencil.utils.ActivityUtils;
import com.tuyasmart.stencil.utils.PreferencesGlobalUtil;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DeviceAutoScanFragment extends BaseViewBindFragment<FragmentSearchDeviceBinding, ScanDeviceViewModel> implements View.OnClickListener {
    /**
     * Scan window in milliseconds (120 000). It is passed to viewModel.startSearch and is also the
     * delay of the timeout runnable, so both end together.
     */
    public static final int SCAN_TIME = 120 * 1000;
    /**
     * Request code for the Wi-Fi choice page. onActivityResult forwards its data to the view
     * model, and the Bluetooth request codes fall through to the same call.
     */
    public static final int REQUEST_CODE_CHOOSE_WIFI = 4001;
    /**
     * Page codes handed to viewModel.openWebHelpUrl to pick a help page: 160 is used by the
     * status-check link and 161 by the timeout dialog's help choice.
     */
    public static final int METHOD_DEVICE_RESET_TO_SCAN_MODE = 160;
    public static final int SCAN_FAILED_PAGE = 161;
    public static final int CONFIG_FAILED_PAGE = 162;
    public static final int CONFIG_ROUT_HELP_PAGE = 163;
    private static final String TAG = "DeviceAutoScanFragment";
    /**
     * Set once the current scan yields a result or a Wi-Fi-config signal, and reset to false by
     * showSearch. It gates the one-time first-device report and keeps the Bluetooth prompt hidden
     * after results appear.
     */
    private boolean hasScanned;
    private MyReceiver mReceiver;
    private Handler mHandler;
    /**
     * Wall-clock milliseconds at scan start. It is used for the first-device duration and the
     * elapsed-time extra, and is zeroed on pause.
     */
    long startTime;
    /**
     * True between onResume and onPause. showSearch starts a real search only while it is true.
     */
    boolean isVisible = false;
    /**
     * Slot index (0–4) to the device view inflated into that slot.
     */
    SparseArray<View> items;
    /**
     * Slot index to occupied flag. Absent keys read as false, which is how getPositionEmpty finds
     * a free slot.
     */
    SparseBooleanArray positions;
    /**
     * Product id to every device found with that id, in arrival order. Each key gets one slot
     * until five slots are filled.
     */
    LinkedHashMap<String, List<GSDeviceScanConfigBean>> pidItemBeans;
    /**
     * Slot index to the product id it shows. updatePositionItems searches this to find which
     * view's count badge to change.
     */
    SparseArray<String> pids;
    /**
     * Flat list of distinct devices, compared with equals. Its size is the count shown on screen
     * and it is the payload for the next page.
     */
    List<GSDeviceScanConfigBean> mOriginModels;

    /**
     * Posted 20 s after start, and only when a password is stored for the current SSID. It reveals
     * the Wi-Fi config link if no result has cancelled it by then.
     */
    Runnable second20Runnable = new Runnable() {
        @Override
        public void run() {
            binding.tvConfigWifi.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Fires at the end of SCAN_TIME unless a result cancelled it. It reports the Wi-Fi credential
     * and radio state, then shows the timeout dialog.
     */
    Runnable second120Runnable = new Runnable() {
        @Override
        public void run() {
            // valid_wifi_info is "0" when both SSID and password exist and "1" otherwise.
            // enable_bluetooth is "1" only when Bluetooth and location are both available.
            DataReportUtils.getInstance().report(FireBaseEvent.auto_detect_timeout,
                    "valid_wifi_info", viewModel.getSearchDeviceModel().isExistSSIDAndPwd() ? "0" : "1",
                    "enable_bluetooth", isBluetoothAvailable() && isLocationAvailable() ? "1" : "0");
            // Back press and outside taps are disabled, so the dialog closes only through one of
            // its choices.
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ScanTimeoutPop(getActivity(),
                            new ScanTimeoutPop.OnItemClickListener() {
                                @Override
                                public void onItemClicked(int position) {
                                    // Choice 1 restarts the search, 2 opens the scan-failed help
                                    // page, and 0 switches the host activity to manual adding.
                                    switch (position) {
                                        case 1:
                                            showSearch();
                                            DataReportUtils.getInstance().report(FireBaseEvent.auto_detect_timeout_retry_clicked);
                                            break;
                                        case 2:
                                            // Help needs a network. Without one, only a toast is
                                            // shown and no click event is reported.
                                            if (!NetUtil.checkNet(getActivity())) {
                                                ToastUtils.showToast(getActivity(), getResources().getString(R.string.main_not_network_retry));
                                                return;
                                            }
                                            viewModel.openWebHelpUrl(SCAN_FAILED_PAGE);
                                            DataReportUtils.getInstance().report(FireBaseEvent.auto_detect_timeout_help_clicked);
                                            break;
                                        // Casts the host to GSActivatorEntranceActivity, so this
                                        // fragment must be hosted by that activity.
                                        case 0:
                                            ((GSActivatorEntranceActivity) getActivity()).changePageToManual();
                                            DataReportUtils.getInstance().report(FireBaseEvent.auto_detect_timeout_manual_clicked);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }))
                    .show();
        }
    };

    public static DeviceAutoScanFragment createInstance() {
        return new DeviceAutoScanFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is created and registered in onCreate so toggle changes are tracked for the
        // whole fragment lifetime. onDestroy unregisters it.
        mReceiver = new MyReceiver();

        registerBroadcastReceiver();
    }

    @Override
    protected void initialize(Bundle savedInstance) {
        // The collections are recreated here, so a newly created view starts with empty slots.
        mOriginModels = new ArrayList<>();
        pidItemBeans = new LinkedHashMap<>();
        positions = new SparseBooleanArray();
        items = new SparseArray<>();
        pids = new SparseArray<>();
        binding.tvOpenBlueTooth.setOnClickListener(this);
        binding.tvStartSearch.setOnClickListener(this);
        binding.tvStatusCheck.setOnClickListener(this);
        binding.tvConfigWifi.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.mSbWifi.setOnClickListener(this);
        binding.mSbLocation.setOnClickListener(this);
        binding.mSbBlueTooth.setOnClickListener(this);
        binding.animationView.setSpeed(0.7f);
        // Wi-Fi discovery stream. Values without a device bean are only logged and leave both
        // timers running.
        viewModel.getSearchDeviceModel().getDeviceScanConfigBeanMutableLiveData().observe(getViewLifecycleOwner(), new Observer<GSDeviceScanConfigBean>() {
            @Override
            public void onChanged(GSDeviceScanConfigBean deviceScanConfigBean) {
                LogUtil.d(TAG, "wifi onChanged() called with: deviceScanConfigBean = [" + deviceScanConfigBean + "]");
                if (deviceScanConfigBean != null && deviceScanConfigBean.getDeviceBean() != null) {
                    mHandler.removeCallbacks(second120Runnable);
                    mHandler.removeCallbacks(second20Runnable);
                    handleData(deviceScanConfigBean);
                } else {
                    LogUtil.d(TAG, "数据不正常 onChanged() called with: deviceScanConfigBean = [" + deviceScanConfigBean + "]");
                }
            }
        });

        // BLE discovery stream. Every value cancels both timers and goes straight to handleData.
        viewModel.getSearchDeviceModel().getBlelistMutableLiveData().observe(getViewLifecycleOwner(), new Observer<GSDeviceScanConfigBean>() {
            @Override
            public void onChanged(GSDeviceScanConfigBean deviceScanConfigBean) {
                LogUtil.d(TAG, "ble onChanged() called with: GSDeviceScanConfigBean = [" + deviceScanConfigBean + "]");
                mHandler.removeCallbacks(second120Runnable);
                mHandler.removeCallbacks(second20Runnable);
                handleData(deviceScanConfigBean);
            }
        });
        // A Wi-Fi-config-modify signal counts as scan progress: it sets hasScanned and stops both
        // timers, but adds no device.
        viewModel.getSearchDeviceModel().getShowWifiConfigModify().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hasScanned = true;
                mHandler.removeCallbacks(second20Runnable);
                mHandler.removeCallbacks(second120Runnable);
            }
        });
        // Help URL result. On success the URL is opened through the web route under the "Uri" key;
        // on failure the result string is shown as a toast.
        viewModel.getSearchDeviceModel().getGetUrlData().observe(getViewLifecycleOwner(), new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (result.getResponseStatus().isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Uri", result.getResult());
                    UrlRouter.execute(UrlRouter.makeBuilder(getActivity(), "tuyaweb", bundle));
                } else {
                    ToastUtils.showToast(getActivity(), result.getResult());
                }
            }
        });
        // Must exist before checkPermission runs, because that path can reach showSearch, which
        // posts to and clears mHandler.
        mHandler = new Handler(Looper.getMainLooper());
        // Here isVisible is still false, so at most showSearch swaps the prepare panel for the
        // search content. onResume then sees that content visible and starts the real scan.
        checkPermission(CHECK_PERMISSION_COME_FROM_CLICK);
        binding.tvStatusCheck.setOnClickListener(this);

        // Bolds the inner label of the Next button when its layout has a child with id text.
        if (binding.btnNext.findViewById(R.id.text) != null) {
            ((TextView) binding.btnNext.findViewById(R.id.text)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Shared by both observers and TestDataRunnable, and synchronized. A device already in the
     * list (by equals) is only replaced when the new copy is Wi-Fi type. A new device is appended
     * and grouped by product id: a known group only updates its slot's count badge, while a new
     * group takes the first free slot if fewer than five are filled. Example: three beans with pid
     * A and one with pid B give two slots, A showing badge 3, and a total of 4.
     */
    final synchronized void handleData(GSDeviceScanConfigBean deviceScanConfigBean) {
        // Reported once per scan, as whole seconds since startTime. For example, 7 400 ms elapsed
        // becomes "7".
        if(!hasScanned){
            DataReportUtils.getInstance().report(FireBaseEvent.auto_detect_first_device,
                    "detect_duration", String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        }
        hasScanned = true;
        LogUtil.d(TAG, "handleData() called with: deviceScanConfigBean = [" + deviceScanConfigBean + "] pid=" + deviceScanConfigBean.getProductId() + "]");
        if (isContained(deviceScanConfigBean)) {
            // On a duplicate, a Wi-Fi-type copy moves to the end of the list in place of the
            // stored one, and a non-Wi-Fi copy is dropped. Groups, slots and the total stay as
            // they were.
            if (deviceScanConfigBean.getDeviceType() == GSDeviceScanConfigBean.DEVICE_CONFIG_TYPE_WIFI) {
                int i = mOriginModels.indexOf(deviceScanConfigBean);
                if (i != -1) {
                    mOriginModels.remove(i);
                    mOriginModels.add(deviceScanConfigBean);
                    LogUtil.d(TAG, "handleData() called with: 扫描到相同设备，使用wifi替换掉蓝牙设备" + deviceScanConfigBean.getDeviceConfigName());
                }
            }
        } else {
            mOriginModels.add(deviceScanConfigBean);
            List<GSDeviceScanConfigBean> gsDeviceScanConfigBeans =
                    pidItemBeans.get(deviceScanConfigBean.getProductId());
            if (gsDeviceScanConfigBeans != null) {
                gsDeviceScanConfigBeans.add(deviceScanConfigBean);
                updatePositionItems(deviceScanConfigBean.getProductId(), gsDeviceScanConfigBeans);
            } else {
                gsDeviceScanConfigBeans = new ArrayList<>();
                gsDeviceScanConfigBeans.add(deviceScanConfigBean);
                pidItemBeans.put(deviceScanConfigBean.getProductId(), gsDeviceScanConfigBeans);
                // items.size() counts filled slots. A sixth distinct product id is still counted
                // in the total but gets no view.
                if (items.size() < 5) {
                    int position = getPositionEmpty();
                    positionItems(position, gsDeviceScanConfigBeans);
                } else {
                    LogUtil.e(TAG, "handleData() called with: 当前已经有5种设备，不再显示到ui");
                }
            }
        }
        // After any result the Wi-Fi hint and the Bluetooth prompt are hidden, and Next and the
        // count text (R.string.c0254 with the list size) are shown.
        binding.tvConfigWifi.setVisibility(View.GONE);
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.tvOpenBlueTooth.setVisibility(View.GONE);
        binding.tvDeviceNum.setText(getString(R.string.c0254, mOriginModels.size()));
        binding.tvDeviceNum.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the slot whose product id matches case-insensitively; the last matching slot wins. The
     * badge shows the group size only when it exceeds 1. A group with no slot, because it arrived
     * after five slots were filled, only logs.
     */
    private void updatePositionItems(String pid, List<GSDeviceScanConfigBean> deviceScanConfigBeans) {
        if (TextUtils.isEmpty(pid)) {
            LogUtil.e(TAG, "updatePositionItems: productId=" + pid);
            return;
        }
        int position = -1;
        for (int i = 0; i < 5; i++) {
            if (pid.equalsIgnoreCase(pids.get(i))) {
                position = i;
            }
        }
        if (position != -1) {
            ((TextView) items.get(position).findViewById(R.id.tv_num)).setText(String.valueOf(deviceScanConfigBeans.size()));
            items.get(position).findViewById(R.id.tv_num).setVisibility(deviceScanConfigBeans.size() > 1 ? View.VISIBLE : View.GONE);
        } else {
            LogUtil.d(TAG, "updatePositionItems() called with: productId = 没有找到");
        }
    }

    /**
     * Inflates one device view and places it in flDevices by slot index, with dp margins converted
     * to px. Slots 0 and 1 are the top row, inset 60 dp from left and right. Slots 2 and 3 sit 120
     * dp down, inset 32 dp. Slot 4 is centred 224 dp down. It then records the slot's view, pid
     * and occupied flag, fades the view in, and fills name, badge and icon from the group's first
     * bean.
     */
    private synchronized void positionItems(int position, List<GSDeviceScanConfigBean> autoScanItemBeans) {
        // -1 is what getPositionEmpty returns when all five slots are taken.
        if (autoScanItemBeans.isEmpty() || position == -1) {
            LogUtil.e(TAG, "positionItems() called with:autoScanItemBeans.isEmpty()|| position==-1");
            return;
        }
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(getContext(), R.layout.item_scaned_device, null);
        switch (position) {
            case 0:
                lp1.leftMargin = ScreenUtils.dip2px(FenbeRenApp.getInstance(), 60);
                break;
            case 1:
                lp1.rightMargin = ScreenUtils.dip2px(FenbeRenApp.getInstance(), 60);
                lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 2:
                lp1.leftMargin = ScreenUtils.dip2px(FenbeRenApp.getInstance(), 32);
                lp1.topMargin = ScreenUtils.dip2px(FenbeRenApp.getInstance(), 120);
                break;
            case 3:
                lp1.rightMargin = ScreenUtils.dip2px(FenbeRenApp.getInstance(), 32);
                lp1.topMargin = ScreenUtils.dip2px(FenbeRenApp.getInstance(), 120);
                lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 4:
                lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp1.topMargin = ScreenUtils.dip2px(FenbeRenApp.getInstance(), 224);
                break;
            default:
                break;
        }
        binding.flDevices.addView(view, lp1);
        items.put(position, view);
        GSDeviceScanConfigBean autoScanItemBean = autoScanItemBeans.get(0);
        pids.put(position, autoScanItemBean.getProductId());
        positions.put(position, true);
        playAnimation(view);
        // A long press toasts this "pid=<id>" tag.
        view.setTag("pid=" + autoScanItemBean.getProductId());
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.showToast(getActivity(), String.valueOf(v.getTag()));
                return true;
            }
        });
        ((TextView) view.findViewById(R.id.tv_num)).setText("" + autoScanItemBeans.size());
        ((TextView) view.findViewById(R.id.tv_name)).setText(autoScanItemBean.getDeviceConfigName());
        view.findViewById(R.id.tv_num).setVisibility(autoScanItemBeans.size() > 1 ? View.VISIBLE : View.GONE);
        // An empty icon URL falls back to the default_device_icon mipmap.
        if (!TextUtils.isEmpty(autoScanItemBean.getDeviceConfigIcon())) {
            Glide.with(view.findViewById(R.id.iv_device_logo).getContext()).load(autoScanItemBean.getDeviceConfigIcon()).into((ImageView) view.findViewById(R.id.iv_device_logo));
        } else {
            Glide.with(view.findViewById(R.id.iv_device_logo).getContext()).load(R.mipmap.default_device_icon).into((ImageView) view.findViewById(R.id.iv_device_logo));
        }
    }

    /**
     * Returns the lowest slot 0–4 whose occupied flag is false, or -1 when all five are taken.
     */
    private int getPositionEmpty() {
        for (int i = 0; i < 5; i++) {
            if (!positions.get(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Linear search using the bean's equals. Any exception during the loop is printed and treated
     * as not contained.
     */
    private boolean isContained(GSDeviceScanConfigBean deviceScanConfigBean) {
        try {
            for (int i = 0; i < mOriginModels.size(); i++) {
                if (mOriginModels.get(i).equals(deviceScanConfigBean)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fades the view from 10% to full opacity over 1000 ms.
     */
    private void playAnimation(View view) {
        Animation animation = new AlphaAnimation(0.1f, 1.0f);
        //设置透明度渐变动画
        animation.setDuration(1000);
        view.startAnimation(animation);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvStartSearch:
                showSearch();
                break;
            case R.id.tvStatusCheck:
                openWebHelpUrl();
                break;
            case R.id.btnNext:
                openConfigNextPage();
                break;
            case R.id.tvConfigWifi:
                openWifiChoosePage();
                break;
            case R.id.mSbWifi:
                openWifiSettingPage();
                break;
            case R.id.mSbLocation:
                // If location is already available, the toggles are only refreshed; otherwise the
                // open-location pop is shown with this fragment passed in.
                if (isLocationAvailable()) {
                    resetSmartButtonsAndSearchButton();
                } else {
                    new XPopup.Builder(getActivity())
                            .asCustom(new OpenLocationPop(requireActivity(), this))
                            .show();
                }
                break;
            case R.id.tvOpenBlueTooth:
                requestBluetoothPermission();
                break;
            case R.id.mSbBlueTooth:
                new XPopup.Builder(getActivity())
                        .asCustom(new OpenBlePop(requireActivity()))
                        .show();
                break;
            default:
                break;
        }
    }

    private void openWebHelpUrl() {
        viewModel.openWebHelpUrl(METHOD_DEVICE_RESET_TO_SCAN_MODE);
        DataReportUtils.getInstance().report(FireBaseEvent.view_reset_tutorial);
    }

    /**
     * Reports the device count, then opens the next page. With exactly one device, a BLE_WIFI-type
     * device goes to NetworkConfigurationActivity as a single JSON object with type 3, and any
     * other type goes to AddDeviceActivity with the whole list and configType 3. Any other count
     * goes to ActivatorListActivity with the list, the count and the elapsed time.
     */
    private void openConfigNextPage() {
        DataReportUtils.getInstance().report(FireBaseEvent.auto_detect_add_devices,
                "total_device_count_E0016", String.valueOf(mOriginModels.size()));
        if (mOriginModels.size() == 1) {
            Intent intent;
            boolean BLE = mOriginModels.get(0).getDeviceType() == GSDeviceScanConfigBean.DEVICE_CONFIG_TYPE_BLE_WIFI;
            if (BLE) {
                intent = new Intent(getActivity(), NetworkConfigurationActivity.class);
                intent.putExtra("device", new Gson().toJson(mOriginModels.get(0)));
                intent.putExtra("count", 1);
                intent.putExtra("type", 3);
            } else {
                intent = new Intent(getActivity(), AddDeviceActivity.class);
                intent.putExtra("configType", 3);
                intent.putExtra("count", 1);
                intent.putExtra("devices", new Gson().toJson(mOriginModels));
            }
            startActivity(intent);
        } else {
            long endTime = System.currentTimeMillis();
            Intent intent = new Intent(getActivity(), ActivatorListActivity.class);
            intent.putExtra("devices", new Gson().toJson(mOriginModels));
            intent.putExtra("count", mOriginModels.size());
            // Milliseconds since scan start. For example, a start at 10 000 and a click at 55 000
            // put 45 000.
            intent.putExtra("timeRemain", endTime - startTime);
            startActivity(intent);
        }
    }

    /**
     * Origin flags for checkPermission. They only choose which event reports the missing
     * requirements.
     */
    private final static int CHECK_PERMISSION_COME_FROM_CLICK = 0;
    private final static int CHECK_PERMISSION_COME_FROM_RESUME = 1;

    /**
     * Starts the search only when location, a Wi-Fi connection and Bluetooth are all available.
     * Otherwise it reports which are missing, under an event chosen by the caller's origin.
     */
    private final void checkPermission(int from) {
        if (!isLocationAvailable() || !CommonUtil.isWifiConnected(getActivity())
                || !isBluetoothAvailable()) {
            StringBuilder sb = getPermissionWarnValue();
            if (from == CHECK_PERMISSION_COME_FROM_CLICK) {
                DataReportUtils.getInstance().report(FireBaseEvent.auto_detect_clicked,
                        "permission_warn", sb.toString());
            } else {
                DataReportUtils.getInstance().report(FireBaseEvent.auto_detect_enable_succeed,
                        "permission_warn", sb.toString());
            }
        } else {
            showSearch();
        }
    }

    @NonNull
    private StringBuilder getPermissionWarnValue() {
        // Builds comma-terminated codes for the missing requirements: 0 is Wi-Fi, 1 is Bluetooth,
        // 2 is location. For example, Wi-Fi and location off gives "0,2,".
        StringBuilder sb = new StringBuilder();
        if (!CommonUtil.isWifiConnected(getActivity())) {
            sb.append("0");
            sb.append(",");
        }
        if (!isBluetoothAvailable()) {
            sb.append("1");
            sb.append(",");
        }
        if (!isLocationAvailable()) {
            sb.append("2");
            sb.append(",");
        }
        return sb;
    }

    /**
     * Works in two stages. First it swaps the prepare panel for the search content and starts the
     * animation, and only the first call does this. Then, only while visible, it clears old
     * results, cancels both timers, starts a SCAN_TIME search, schedules the timeout and stores
     * the start time, both in the field and through MMKVUtils.
     */
    private void showSearch() {
        LogUtil.d(TAG, "showSearch() called");
        if (binding.clPrepare.getVisibility() == View.VISIBLE) {
            binding.clPrepare.setVisibility(View.GONE);
            binding.clContent.setVisibility(View.VISIBLE);
            binding.animationView.playAnimation();
            if (CommonUtil.isWifiConnected(getActivity())) {
                binding.tvConfigWifi.setVisibility(View.GONE);
            }
        }
        if (isVisible) {
            LogUtil.d(TAG, "showSearch() called real start search");
            reset();
            mHandler.removeCallbacks(second120Runnable);
            mHandler.removeCallbacks(second20Runnable);
            DataReportUtils.getInstance().report(FireBaseEvent.auto_detect_start);
            viewModel.startSearch(SCAN_TIME);
            hasScanned = false;
            mHandler.postDelayed(second120Runnable, SCAN_TIME);
            startTime = System.currentTimeMillis();
            MMKVUtils.saveActivateStartTime(startTime);
            // The Wi-Fi hint shows at once when the phone is not on Wi-Fi or no password is stored
            // for the SSID. Otherwise it stays hidden until second20Runnable fires.
            if (CommonUtil.isWifiConnected(getActivity())) {
                String ssid = Wifi.INSTANCE.getCurrentSsid();
                // The stored password is looked up under "TY_WIFI_PASSWD" plus the current SSID.
                String passWord = PreferencesGlobalUtil.getString("TY_WIFI_PASSWD" + ssid);
                if (TextUtils.isEmpty(passWord)) {
                    binding.tvConfigWifi.setVisibility(View.VISIBLE);
                } else {
                    mHandler.postDelayed(second20Runnable, 20000);
                    binding.tvConfigWifi.setVisibility(View.GONE);
                }
            } else {
                binding.tvConfigWifi.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Empties the device list, groups and slot maps, hides Next and the count, and removes every
     * slot view. Timers and the running search are left untouched.
     */
    private synchronized void reset() {
        mOriginModels.clear();
        pidItemBeans.clear();
        positions.clear();
        positions.clear();
        items.clear();
        pids.clear();
        binding.btnNext.setVisibility(View.GONE);
        binding.tvDeviceNum.setVisibility(View.GONE);
        binding.flDevices.removeAllViews();
    }

    @Override
    protected FragmentSearchDeviceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchDeviceBinding.inflate(inflater, container, false);
    }

    @Override
    protected ScanDeviceViewModel createViewModel() {
        return new ScanDeviceViewModel();
    }

    @Override
    public void showEmptyUI(Boolean aBoolean) {
    }

    @Override
    public void showLoadingUI(Boolean loading) {

    }

    /**
     * Reports only whether the Bluetooth adapter is enabled.
     */
    public boolean isBluetoothAvailable() {
        return BluetoothUtils.isBluetoothEnabled();
    }

    /**
     * Needs both the system location setting on and the fine-location permission granted.
     */
    public boolean isLocationAvailable() {
        return PermissionUtil.checkSystemGPSLocation(getContext()) &&
                PermissionUtil.checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION,
                        getContext());
    }

    /**
     * The chosen network comes back through onActivityResult with REQUEST_CODE_CHOOSE_WIFI.
     */
    public void openWifiChoosePage() {
        Intent intent = new Intent(getContext(), NetworkConfigurationActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_WIFI);
    }

    public void openWifiSettingPage() {
        NetUtil.openWifiSettingPage(getContext());
    }

    /**
     * Reads the three states once and syncs the toggles. The start button is enabled when location
     * is on together with either Wi-Fi or Bluetooth. It then calls checkPermission, which starts
     * the search only when all three are on. It is called from the receiver, onResume, the
     * permission result and activity results.
     */
    public void resetSmartButtonsAndSearchButton() {
        boolean isLocationAvailable = isLocationAvailable();
        boolean isWifiAvailable = CommonUtil.isWifiConnected(getContext());
        boolean isBluetoothAvailable = isBluetoothAvailable();
        openOrCloseLocationSmartButton(isLocationAvailable);
        openOrCloseWifiSmartButton(isWifiAvailable);
        openOrCloseBluetoothSmartButton(isBluetoothAvailable);
        enableOrDisableSearchButton(
                (isLocationAvailable && isWifiAvailable) || (isLocationAvailable && isBluetoothAvailable));
        checkPermission(CHECK_PERMISSION_COME_FROM_RESUME);
    }

    public void openOrCloseLocationSmartButton(boolean useable) {
        binding.mSbLocation.openOrClose(useable);
    }

    public void openOrCloseWifiSmartButton(boolean useable) {
        binding.mSbWifi.openOrClose(useable);
    }

    /**
     * When Bluetooth turns on while its prompt is showing, the prompt is hidden. If the search
     * content is visible and the fragment is resumed, the BLE scan is also stopped and restarted.
     * When Bluetooth is off, the prompt shows only until the current scan has a result.
     */
    public void openOrCloseBluetoothSmartButton(boolean useable) {
        binding.mSbBlueTooth.openOrClose(useable);
        if (useable) {
            if (binding.tvOpenBlueTooth.getVisibility() == View.VISIBLE) {
                binding.tvOpenBlueTooth.setVisibility(View.GONE);
                if (binding.clContent.getVisibility() == View.VISIBLE && isVisible) {
                    viewModel.stopScanBlueTooth();
                    viewModel.startScanBlueTooth();
                }
            }
        } else {
            if (hasScanned) {
                binding.tvOpenBlueTooth.setVisibility(View.GONE);
            } else {
                binding.tvOpenBlueTooth.setVisibility(View.VISIBLE);
            }
        }
    }

    public void enableOrDisableSearchButton(boolean useable) {
        // Clickable and enabled are both set, so a disabled button also ignores clicks.
        binding.tvStartSearch.setClickable(useable);
        binding.tvStartSearch.setEnabled(useable);
    }

    /**
     * If GPS is off, the info dialog is shown. Otherwise, if fine location is not granted, it is
     * requested under code 4113. When both are fine, nothing happens.
     */
    public void requestLocationPermission() {
        if (!ExtensionFunctionKt.isGpsOpen(getContext())) {
            showOpenLocationInfoDialog();
        } else if (!PermissionUtil.checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, getContext())) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    4113);
        }
    }

    private void showOpenLocationInfoDialog() {
        ToastUtils.showToast(getActivity(), "弹出位置服务对话框");
    }

    // 请求开启蓝牙权限
    public void requestBluetoothPermission() {
        // Code 4097 comes back to onActivityResult, which refreshes the toggles.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        ActivityUtils.startActivityForResult(getActivity(), enableBtIntent,
                4097, 0, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.d(TAG,
                "onRequestPermissionsResult() called with: requestCode = [" + requestCode + "], permissions = [" + permissions + "], grantResults = [" + grantResults + "]");
        // Only code 4113 with a first result of granted refreshes the toggles. A denial or empty
        // arrays are ignored.
        if (requestCode == 4113) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                resetSmartButtonsAndSearchButton();
            }
        }
    }

    private void showReopenLocationInfoDialog() {
        ToastUtils.showToast(getActivity(), "重新弹出位置服务对话框");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The Bluetooth codes refresh the toggles and then fall through, so the view model also
        // receives their data, which may be null, as a Wi-Fi choice result.
        switch (requestCode) {
            case 4097:
            case 4098:
            case 4099:
                resetSmartButtonsAndSearchButton();
                // fall through
            case REQUEST_CODE_CHOOSE_WIFI:
                onResultChooseWifi(data);
                break;
            default:
                break;
        }
    }

    private void onResultChooseWifi(@Nullable Intent data) {
        viewModel.onResultChooseWifi(data);
    }

    /**
     * Any of the registered broadcasts re-syncs the toggles, which may also start the search.
     */
    public final class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            resetSmartButtonsAndSearchButton();
        }
    }

    /**
     * Listens for connectivity, Bluetooth adapter state and location provider changes. These are
     * the three inputs the toggles show.
     */
    private final void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // Registered on the context the fragment is attached to, so it must run after attachment,
        // as it does in onCreate.
        getContext().registerReceiver(mReceiver, intentFilter);
    }

    private final void unRegisterBroadcastReceiver() {
        getContext().unregisterReceiver(mReceiver);
    }

    /**
     * Unregisters the receiver, drops every posted runnable and stops the search if a view model
     * exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBroadcastReceiver();
        mHandler.removeCallbacksAndMessages(null);
        if (viewModel != null) {
            viewModel.stopSearch();
        }
    }

    /**
     * Dismisses the host's dialog and marks the fragment visible. If the search content is already
     * showing, a fresh scan starts, because onPause cleared the previous one. Otherwise the
     * toggles are refreshed, which may start it.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume() called ");
        if (getActivity() != null) {
            ((GSActivatorEntranceActivity) getActivity()).dismissDialog();
        }
        isVisible = true;
        if (isVisible) {
            if (binding.clContent.getVisibility() == View.VISIBLE){
                showSearch();
            }else{
                resetSmartButtonsAndSearchButton();
            }
        } else {
            if (viewModel != null) {
                startTime = 0;
                viewModel.stopSearch();
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Marks the fragment hidden, clears results and slots, zeroes startTime, stops the search and
     * removes all posted runnables, so no timeout dialog appears while away.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(TAG, "onPause() called ");
        isVisible = false;
        if (viewModel != null) {
            reset();
            startTime = 0;
            viewModel.stopSearch();
            LogUtil.d(TAG, "onPause() called stopSearch");
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void testUI() {
    }
}

/*
 * Shows the devices found by an earlier scan in two groups, BLE-with-Wi-Fi and Wi-Fi, and starts
 * network configuration for the ones the user picks. initialize parses the "devices" JSON extra,
 * handlerData sorts it into the bles and wifis lists, and generateItems turns those lists into
 * header and device rows for the adapter. While the remaining scan time lasts, the view model
 * keeps reporting devices, and handleSingleData adds the new ones. An EventAddDevice removes
 * devices that were configured. Each change rebuilds every row from bles and wifis.
 */
package com.fenberen.smart.activator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.adapter.ActivatorListAdapter;
import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;
import com.fenberen.smart.activator.vm.ScanDeviceViewModel;
import com.fenberen.smart.base.bean.ItemBean;
import com.fenberen.smart.base.event.EventAddDevice;
import com.fenberen.smart.base.mvvm.activity.BaseViewBindActivity;
import com.fenberen.smart.base.utils.AnimationUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.databinding.ActivityActivatorListBinding;
import com.tuya.smart.api.logger.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫描配网列表界面
 */
public class ActivatorListActivity extends BaseViewBindActivity<ActivityActivatorListBinding, ScanDeviceViewModel>
        implements View.OnClickListener {
    private static final String TAG = "ActivatorListActivity";
    /**
     * Parsed from the "devices" extra in initialize. It stays this empty list if parsing throws,
     * and is null if Gson reads a null string; handlerData closes the screen in both cases.
     */
    List<GSDeviceScanConfigBean> mSearchModelsOrigin = new ArrayList<>();
    /**
     * Devices of type DEVICE_CONFIG_TYPE_BLE_WIFI, shown as type 1 rows under a type 0 header.
     */
    List<GSDeviceScanConfigBean> bles = new ArrayList<>();
    /**
     * Devices of type DEVICE_CONFIG_TYPE_WIFI, shown as type 3 rows under a type 2 header.
     */
    List<GSDeviceScanConfigBean> wifis = new ArrayList<>();
    ActivatorListAdapter activatorListAdapter;
    List<ItemBean> itemBeans;
    private Handler mHandler;
    /**
     * Scan time left in milliseconds, set in initialize. For example, a timeRemain of 30000 gives
     * 120000 - 30000 = 90000.
     */
    long scanTime;
    /**
     * Set on the first onResume and never cleared, so the timed rescan below starts once per
     * activity instance, not on every return from a configuration screen.
     */
    private boolean startSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FenberenHelper.getEventBus().register(this);
        LogUtil.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (startSearch) {
            return;
        }
        LogUtil.d(TAG, "onResume() called startSearch");
        startSearch = true;
        // More than 5 seconds must be left for a rescan to start; with 90000 ms the spinner runs
        // and the search restarts, otherwise the spinner is just hidden.
        if (scanTime > 5 * 1000) {
            Animation rotateAnimation = AnimationUtil.getRotateAnimation(0f, 360f, 0.5f, 0.5f, 2000,
                    Animation.INFINITE, null, true);
            binding.ivScan.startAnimation(rotateAnimation);
            // Any running search is stopped first, and the new search starts 2 seconds later with
            // the full scanTime.
            viewModel.stopSearch();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.startSearch(scanTime);
                }
            }, 2000);
            // This stop is scheduled scanTime after this point, not after the restart, so with
            // 90000 ms the restarted search runs for about 88000 ms before it is stopped and the
            // spinner hidden.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivScan.clearAnimation();
                    binding.ivScan.setVisibility(View.GONE);
                    viewModel.stopSearch();
                }
            }, scanTime);
        } else {
            binding.ivScan.clearAnimation();
            binding.ivScan.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!startSearch) {
            viewModel.stopSearch();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d(TAG, "onNewIntent() called with: intent = [" + intent + "]");
    }

    @Override
    protected ActivityActivatorListBinding getViewBinding() {
        return ActivityActivatorListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ScanDeviceViewModel createViewModel() {
        return new ScanDeviceViewModel();
    }

    @Override
    protected void initialize(Bundle intentExtras) {
        // If the JSON is malformed, the exception leaves mSearchModelsOrigin as its empty initial
        // list, so handlerData calls finish().
        try {
            Type listType = new TypeToken<ArrayList<GSDeviceScanConfigBean>>() {}.getType();
            String devices = getIntent().getStringExtra("devices");
            LogUtil.d(TAG, "initialize() called with: devices = [" + devices + "]");
            mSearchModelsOrigin = new Gson().fromJson(devices, listType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // With no extra the default 0 yields the full two-minute window.
        long remainTime = getIntent().getLongExtra("timeRemain", 0);
        scanTime = 2 * 60 * 1000 - remainTime;
        // Caps the value at two minutes, which matters when timeRemain is negative.
        scanTime = scanTime <= (2 * 60 * 1000) ? scanTime : 2 * 60 * 1000;
        LogUtil.d(TAG, "initialize() called with: 剩余的扫描时间 time = [" + scanTime + "]");
        binding.tvBack.setOnClickListener(this);
        // Runnables posted here run on the UI thread, so they can touch the binding views
        // directly.
        mHandler = new Handler(getMainLooper());
        itemBeans = new ArrayList<>();
        activatorListAdapter = new ActivatorListAdapter(itemBeans);
        // Fills bles and wifis and sets the first rows; if this calls finish(), the rest of the
        // method still runs and registers the listeners and observers.
        handlerData(mSearchModelsOrigin);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(activatorListAdapter);
        activatorListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The add button sits in a header row. The scan and spinner are stopped before
                    // either configuration screen opens.
                    case R.id.tv_add:
                        viewModel.stopSearch();
                        binding.ivScan.clearAnimation();
                        binding.ivScan.setVisibility(View.GONE);
                        // A type 0 row is the BLE header. The BLE path sends only the one selected
                        // BLE device, and it does nothing if the adapter reports no selection.
                        if (activatorListAdapter.getItem(position).getType() == 0) {
                            ItemBean itemBean = activatorListAdapter.getBleTitleSelected();
                            if (itemBean != null) {
                                //选中了蓝牙分类
                                Intent intent = new Intent(mActivity, NetworkConfigurationActivity.class);
                                intent.putExtra("type", 3);
                                // Count is the total number of listed devices of both kinds, not
                                // just the selected ones.
                                intent.putExtra("count", bles.size() + wifis.size());
                                intent.putExtra("device",
                                        new Gson().toJson(((GSDeviceScanConfigBean) itemBean.getModel())));
                                startActivity(intent);
                            }
                        } else {
                            // Any other header sends every selected Wi-Fi device as one JSON list
                            // to AddDeviceActivity; nothing happens if none is selected.
                            List<ItemBean> wifiItemSelected = activatorListAdapter.getWifiItemSelected();
                            if (!wifiItemSelected.isEmpty()) {
                                List<GSDeviceScanConfigBean> list = new ArrayList<>();
                                for (int i = 0; i < wifiItemSelected.size(); i++) {
                                    list.add(((GSDeviceScanConfigBean) wifiItemSelected.get(i).getModel()));
                                }
                                Intent intent = new Intent(mActivity, AddDeviceActivity.class);
                                intent.putExtra("configType", 3);
                                intent.putExtra("count", bles.size() + wifis.size());
                                intent.putExtra("devices", new Gson().toJson(list));
                                startActivity(intent);
                            }
                        }
                        break;
                    // Tapping a device card changes its selection through the adapter, BLE rows by
                    // type 1 and Wi-Fi rows by type 3; taps on header rows (types 0 and 2) are
                    // ignored.
                    case R.id.card_view:
                        ItemBean item = activatorListAdapter.getItem(position);
                        if (item.getType() == 1) {
                            //蓝牙的
                            activatorListAdapter.setBleItemSelected(position);
                        } else if (item.getType() == 3) {
                            activatorListAdapter.setWifiItemSelected(position);
                        }
                        break;
                }
            }
        });
        // The Wi-Fi and BLE result streams both feed handleSingleData, which sorts each bean by
        // its own device type.
        viewModel.getSearchDeviceModel().getDeviceScanConfigBeanMutableLiveData()
                .observe(this, new Observer<GSDeviceScanConfigBean>() {
                    @Override
                    public void onChanged(GSDeviceScanConfigBean deviceScanConfigBean) {
                        LogUtil.d(TAG, "wifi onChanged() called with: deviceScanConfigBean = [" +
                                deviceScanConfigBean + "]");
                        handleSingleData(deviceScanConfigBean);
                    }
                });
        viewModel.getSearchDeviceModel().getBlelistMutableLiveData()
                .observe(this, new Observer<GSDeviceScanConfigBean>() {
                    @Override
                    public void onChanged(GSDeviceScanConfigBean deviceScanConfigBean) {
                        LogUtil.d(TAG, "ble onChanged() called with: deviceScanConfigBean = [" +
                                deviceScanConfigBean + "]");
                        handleSingleData(deviceScanConfigBean);
                    }
                });
    }

    /**
     * Adds a scanned device to its type's list unless an equal bean (per
     * GSDeviceScanConfigBean.equals) is already there; a duplicate returns early and leaves the
     * rows untouched. A bean of any other type is not stored, but the rows are still rebuilt. A
     * rebuild makes new rows with default selection flags, so earlier taps are reset.
     */
    private synchronized void handleSingleData(GSDeviceScanConfigBean deviceScanConfigBean) {
        if (deviceScanConfigBean.getDeviceType() == GSDeviceScanConfigBean.DEVICE_CONFIG_TYPE_WIFI) {
            //wifi
            for (int i = 0; i < wifis.size(); i++) {
                if (deviceScanConfigBean.equals(wifis.get(i))) {
                    return;
                }
            }
            wifis.add(deviceScanConfigBean);
        } else if (deviceScanConfigBean.getDeviceType() == GSDeviceScanConfigBean.DEVICE_CONFIG_TYPE_BLE_WIFI) {
            //ble
            for (int i = 0; i < bles.size(); i++) {
                if (deviceScanConfigBean.equals(bles.get(i))) {
                    return;
                }
            }
            bles.add(deviceScanConfigBean);
        }
        List<ItemBean> itemBeans = generateItems();
        activatorListAdapter.setNewData(itemBeans);
    }

    private void handlerData(List<GSDeviceScanConfigBean> searchList) {
        // A null or empty list closes the screen, since there is nothing to configure.
        if (searchList == null || searchList.size() == 0) {
            finish();
            return;
        }
        for (int i = 0; i < searchList.size(); i++) {
            // Beans of any other device type are left out of both lists and never shown.
            if (searchList.get(i).getDeviceType() == GSDeviceScanConfigBean.DEVICE_CONFIG_TYPE_WIFI) {
                wifis.add(searchList.get(i));
            } else if (searchList.get(i).getDeviceType() == GSDeviceScanConfigBean.DEVICE_CONFIG_TYPE_BLE_WIFI) {
                bles.add(searchList.get(i));
            }
        }
        List<ItemBean> itemBeans = generateItems();
        activatorListAdapter.setNewData(itemBeans);
    }

    /**
     * Builds the rows in this order: BLE header, BLE devices, Wi-Fi header, Wi-Fi devices. For
     * example, 2 BLE and 1 Wi-Fi device give 5 rows: header 0, a selected type 1, an unselected
     * type 1, header 2, then a selected type 3. A group with no devices gets no header.
     */
    private List<ItemBean> generateItems() {
        List<ItemBean> beans = new ArrayList<>();
        if (bles.size() != 0) {
            ItemBean itemBean = new ItemBean();
            itemBean.setType(0);
            itemBean.setSelected(true);
            beans.add(itemBean);
            for (int i = 0; i < bles.size(); i++) {
                ItemBean deviceItem = new ItemBean(bles.get(i).getDeviceConfigIcon(),
                        bles.get(i).getDeviceConfigName(), 1);
                deviceItem.setModel(bles.get(i));
                // Only the first BLE device starts selected, which fits the BLE add path sending a
                // single device.
                if (i == 0) {
                    deviceItem.setSelected(true);
                }
                beans.add(deviceItem);
            }
        }
        if (wifis.size() != 0) {
            ItemBean itemBean = new ItemBean();
            itemBean.setType(2);
            beans.add(itemBean);
            itemBean.setSelected(true);
            for (int i = 0; i < wifis.size(); i++) {
                ItemBean deviceItem = new ItemBean(wifis.get(i).getDeviceConfigIcon(),
                        wifis.get(i).getDeviceConfigName(), 3);
                deviceItem.setModel(wifis.get(i));
                // Every Wi-Fi device starts selected, so the Wi-Fi add path sends all of them
                // unless the user deselects some.
                deviceItem.setSelected(true);
                beans.add(deviceItem);
            }
        }
        return beans;
    }

    @Override
    public void showLoadingUI(Boolean value) {
    }

    @Override
    public void showEmptyUI(Boolean value) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending restart and stop runnables so they cannot reach the binding after
        // destroy, then stops the search and unregisters the bus subscriber added in onCreate.
        mHandler.removeCallbacksAndMessages(null);
        viewModel.stopSearch();
        FenberenHelper.getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAddDevice eventAddDevice) {
        LogUtils.d("onEventMainThread 收到配网成功事件");
        // The payload is cast without a check and is expected to be the list of devices that were
        // just configured.
        List<GSDeviceScanConfigBean> payload = ((List<GSDeviceScanConfigBean>) eventAddDevice.getPayload());
        if (payload == null || payload.isEmpty()) {
            return;
        }
        List<GSDeviceScanConfigBean> retainBles = new ArrayList<>();
        List<GSDeviceScanConfigBean> retainWifis = new ArrayList<>();
        for (int i = 0; i < payload.size(); i++) {
            if (payload.get(i).getDeviceType() == GSDeviceScanConfigBean.DEVICE_CONFIG_TYPE_WIFI) {
                retainWifis.add(payload.get(i));
            } else if (payload.get(i).getDeviceType() == GSDeviceScanConfigBean.DEVICE_CONFIG_TYPE_BLE_WIFI) {
                retainBles.add(payload.get(i));
            }
        }
        // List.remove uses equals and drops one matching entry per payload bean. Beans not in the
        // list are ignored, so configured devices disappear from the rows rebuilt below.
        for (int i = 0; i < retainBles.size(); i++) {
            bles.remove(retainBles.get(i));
        }
        for (int i = 0; i < retainWifis.size(); i++) {
            wifis.remove(retainWifis.get(i));
        }
        List<ItemBean> itemBeans = generateItems();
        activatorListAdapter.setNewData(itemBeans);
    }

}

/*
 * A centred dialog that presents devices found by an automatic scan and lets the user start adding
 * them. The constructor copies the results and groups them by product id into display items.
 * onCreate shows the total count in the title and at most three groups in a horizontal list.
 * updateViews rebuilds the same collections in place and works only after onCreate has run.
 * Confirming reports an analytics event and opens either single-device setup or the multi-device
 * list.
 */
package com.fenberen.smart.activator.pop;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.ActivatorListActivity;
import com.fenberen.smart.activator.NetworkConfigurationActivity;
import com.fenberen.smart.activator.adapter.SearchDeviceListAdapter;
import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;
import com.fenberen.smart.activator.bean.ScanWifiBleItemBean;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.databinding.XpopSearchDeviceBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.tuya.smart.api.logger.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScanDevicePop extends CenterPopupView {
    private static final String TAG = "ScanDevicePop";
    Context mContext;
    /**
     * This holds every scanned device. Its size, not the number of groups, is the count shown and
     * reported.
     */
    List<GSDeviceScanConfigBean> mSearchModelsOrigin ;
    List<ScanWifiBleItemBean> mSearchModels;
    /**
     * Insertion order is kept, so groups appear in the order each product id is first seen.
     */
    LinkedHashMap<String,List<GSDeviceScanConfigBean>> autoScanItemBeans ;
    SearchDeviceListAdapter deviceListAdapter;
    XpopSearchDeviceBinding binding;
    private TextView tvTitle;


    public ScanDevicePop(@NonNull Context context, List<GSDeviceScanConfigBean> searchModels) {
        super(context);
        mContext = context;
        // The list is copied, so later changes to the caller's list do not alter what this dialog
        // shows or sends.
        this.mSearchModelsOrigin = new ArrayList<>(searchModels);
        autoScanItemBeans = new LinkedHashMap<>();
        mSearchModels = new ArrayList<>();
        parseDeviceBeans();

    }

    /**
     * This expects autoScanItemBeans and mSearchModels to start empty and appends to them, which
     * is why updateViews clears them first. For products A, B, A, C, D it makes groups A(2), B, C
     * and D, but items only for A, B and C, while the title still counts 5.
     */
    private void parseDeviceBeans() {
        // Group scanned devices by product id, then show at most three groups
        for (int i = 0; i < mSearchModelsOrigin.size(); i++) {
            List<GSDeviceScanConfigBean> deviceScanConfigBeans = autoScanItemBeans.get(mSearchModelsOrigin.get(i).getProductId());
            if (deviceScanConfigBeans==null){
                deviceScanConfigBeans = new ArrayList<>();
                deviceScanConfigBeans.add(mSearchModelsOrigin.get(i));
                autoScanItemBeans.put(mSearchModelsOrigin.get(i).getProductId(),deviceScanConfigBeans);
            }else{
                deviceScanConfigBeans.add(mSearchModelsOrigin.get(i));
            }
        }
        int index = 0;
        for (Map.Entry<String, List<GSDeviceScanConfigBean>> entry : autoScanItemBeans.entrySet()) {
            // The cap is checked before building an item, so exactly min(groups, 3) items are
            // produced.
            if (index>=3)break;
            ScanWifiBleItemBean item = new ScanWifiBleItemBean();
            String configName = null ;
            try {
                // Every group holds at least one device, so get(0) is the first device seen for
                // that product. If a getter throws, the name or icon stays null.
                configName = entry.getValue().get(0).getDeviceConfigName();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String configIcon = null;
            try {
                configIcon = entry.getValue().get(0).getDeviceConfigIcon();
            } catch (Exception e) {
                e.printStackTrace();
            }
            item.setIcon(configIcon);
            item.setName(configName);
            item.setAutoScanDeviceBeans(entry.getValue());
            mSearchModels.add(item);
            index++;
        }
    }

    @Override
    protected void addInnerContent() {
        binding = XpopSearchDeviceBinding.inflate(LayoutInflater.from(mContext), centerPopupContainer, false);
        contentView = binding.getRoot();
        centerPopupContainer.setBottom(40);
        // The cast requires centerPopupContainer to hand out FrameLayout params. The root received
        // them by being inflated with that container as parent.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        centerPopupContainer.addView(contentView, params);
    }


    @Override
    protected void onCreate(){
        LogUtil.d(TAG, "onCreate() called" + binding);
        tvTitle = binding.itemTitle;
        tvTitle.setText(mContext.getString(R.string.c0231,mSearchModelsOrigin.size()));
        // The adapter holds mSearchModels itself, so updateViews can refill that list and then
        // just notify.
        deviceListAdapter = new SearchDeviceListAdapter(mSearchModels);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false);
        binding.itemRv.setLayoutManager(manager);
        binding.itemRv.setAdapter(deviceListAdapter);
        binding.btnIgnore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DataReportUtils.getInstance().report(FireBaseEvent.auto_scan_canceled);
                dismiss();
            }
        });
        binding.btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported count covers all devices found, for example "5", not only the three
                // groups shown.
                DataReportUtils.getInstance().report(FireBaseEvent.auto_scan_confirmed, "total_device_count_E0004",String.valueOf(mSearchModelsOrigin.size()));
                dismiss();
                Intent intent;
                // Exactly one device opens single-device setup with that device as JSON, type 3
                // and count 1. Zero or several devices open the list screen with all of them
                // serialized and timeRemain 0.
                if (mSearchModelsOrigin.size()==1){
                    intent = new Intent(mContext, NetworkConfigurationActivity.class);
                    GSDeviceScanConfigBean mManualDeviceBeans = mSearchModelsOrigin.get(0);
                    intent.putExtra("device", new Gson().toJson(mManualDeviceBeans));
                    intent.putExtra("type", 3);
                    int deviceSize = 1;
                    intent.putExtra("count", deviceSize);
                }else{
                    intent = new Intent(mContext, ActivatorListActivity.class);
                    intent.putExtra("devices", new Gson().toJson(mSearchModelsOrigin));
                    intent.putExtra("timeRemain", 0);
                }
                mContext.startActivity(intent);
            }
        });

    }

    public void updateViews(List<GSDeviceScanConfigBean> searchModels) {
        LogUtil.d(TAG, "updateViews() called with: searchModels = [" + searchModels + "]");
        mSearchModelsOrigin.clear();
        mSearchModelsOrigin.addAll(searchModels);
        autoScanItemBeans.clear();
        mSearchModels.clear();
        // This throws if called before onCreate, since tvTitle and deviceListAdapter are only
        // assigned there.
        tvTitle.setText(mContext.getString(R.string.c0231,mSearchModelsOrigin.size()));
        parseDeviceBeans();
        deviceListAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpop_search_device;
    }

}

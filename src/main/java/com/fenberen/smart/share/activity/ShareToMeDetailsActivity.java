/*
 * Shows the devices that another user has shared with the current account. onCreate reads the
 * member id and the names passed in the launching intent and writes the subtitle. It then sets up
 * the list and a LoadingController over the content area before fetching. getData asks the Tuya
 * share API for that member's received-share details and either fills the adapter or shows an
 * error state, and both retry buttons call getData again.
 */
package com.fenberen.smart.share.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.loading.LoadingController;
import com.fenberen.smart.share.adapter.ShareDeviceListAdapter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceShareBean;
import com.tuya.smart.home.sdk.bean.ShareReceivedUserDetailBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ShareToMeDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    ShareDeviceListAdapter adapter;
    private long memberId;
    /**
     * Starts empty and backs the adapter; setNewData later swaps in the fetched device list.
     */
    private List<DeviceShareBean> devices = new ArrayList<>();
    private LoadingController loadingController;

    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_to_me_details);
        ButterKnife.bind(this);
        // The key must match the one ShareToMeListActivity writes. If the extra is absent,
        // memberId stays 0 and that value is still sent to the query.
        memberId = getIntent().getLongExtra("memeberId", 0);
        String userName = getIntent().getStringExtra("userName");
        String remarkName = getIntent().getStringExtra("remarkName");
        // A non-empty remark name wins over the user name. For example, with an empty remark and a
        // user name set, the user name is formatted into c0143.
        String name = getString(R.string.c0143, TextUtils.isEmpty(remarkName) ? userName : remarkName);
        tvSubTitle.setText(name);
        // initView must run before getData, because getData uses loadingController, which initView
        // builds.
        initView();
        getData();
    }

    private void initView() {
        adapter = new ShareDeviceListAdapter(devices);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        loadingController = new LoadingController.Builder(this, llContent)
                .setOnNetworkErrorRetryClickListener(this::getData)
                .setOnErrorRetryClickListener(this::getData)
                .build();

    }

    private void getData() {
        // When offline, no request is made and the network-error state with its retry is shown.
        if (!NetUtil.checkNet(mActivity)) {
            loadingController.showNetworkError();
            return;
        }
        loadingController.showLoading();
        TuyaHomeSdk.getDeviceShareInstance().getReceivedShareInfo(memberId, new ITuyaResultCallback<ShareReceivedUserDetailBean>() {
            @Override
            public void onSuccess(ShareReceivedUserDetailBean result) {
                // Replaces the whole device list, then hides the loading view so the list shows.
                adapter.setNewData(result.getDevices());
                loadingController.dismissLoading();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtils.showToast(mActivity, errorMessage);
                // The server message is toasted, and the error state offers retry through getData.
                loadingController.showError();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}

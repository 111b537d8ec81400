/*
 * Lists the users who have shared devices with the current account and opens the details for the
 * one tapped. initView hides the share icon, sets up the adapter and its item clicks, and builds a
 * LoadingController over the content area. getData then queries the Tuya share API for the
 * received-share user list. A tap passes that user's member id, user name and remark name to
 * ShareToMeDetailsActivity, which reads them under the same keys.
 */
package com.fenberen.smart.share.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.loading.LoadingController;
import com.fenberen.smart.share.adapter.ShareUserListAdapter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ShareToMeListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    ShareUserListAdapter adapter;
    List<SharedUserInfoBean> sharedUserInfoBeans = new ArrayList<>();
    private LoadingController loadingController;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_to_me_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        // The share icon is not used on this screen and takes no space.
        ivShare.setVisibility(View.GONE);
        adapter = new ShareUserListAdapter(sharedUserInfoBeans);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SharedUserInfoBean itemBean = (SharedUserInfoBean) adapter.getItem(position);
            if (itemBean == null) return;
            // The three extra keys are the exact strings ShareToMeDetailsActivity reads; renaming
            // a key on only one side loses that value there.
            Intent intent = new Intent(mActivity, ShareToMeDetailsActivity.class);
            intent.putExtra("memeberId", itemBean.getMemeberId());
            intent.putExtra("userName", itemBean.getUserName());
            intent.putExtra("remarkName", itemBean.getRemarkName());
            ActivityUtils.startActivity(mActivity, intent, 0, false);
        });

        // Both retry actions rerun getData, which checks the network again before querying.
        loadingController = new LoadingController.Builder(this, llContent)
                .setOnNetworkErrorRetryClickListener(this::getData)
                .setOnErrorRetryClickListener(this::getData)
                .build();
    }

    private void getData() {
        if (!NetUtil.checkNet(mActivity)) {
            loadingController.showNetworkError();
            return;
        }
        loadingController.showLoading();
        TuyaHomeSdk.getDeviceShareInstance().queryShareReceivedUserList(new ITuyaResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> result) {
                // setNewData replaces the whole user list on each load, so a retry does not
                // duplicate rows.
                adapter.setNewData(result);
                loadingController.dismissLoading();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // The server message is toasted, and the error state offers retry.
                ToastUtils.showToast(mActivity, errorMessage);
                loadingController.showError();
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}

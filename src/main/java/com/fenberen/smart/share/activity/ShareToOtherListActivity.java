/*
 * Lists the users the current home has shared devices with, one row per user with a title and a
 * device count. Each resume calls queryUserShareList, builds ItemBean rows with count -1, and
 * starts one getUserShareInfo request per row to fill in the real count and name. Tapping a row
 * opens ShareToOtherDetailsActivity with the row position; that screen posts EventShareDevice
 * events, which this activity receives after registering on the event bus and applies to the row
 * at that position. The share icon passes the raw user list as JSON to
 * ShareDeviceInputAccountActivity.
 */
package com.fenberen.smart.share.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.bean.ItemBean;
import com.fenberen.smart.base.event.EventShareDevice;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.loading.LoadingController;
import com.fenberen.smart.share.adapter.ShareDeviceUserListAdapter;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.ShareSentUserDetailBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareToOtherListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desp)
    TextView tvDesp;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Built on sharedUserInfoBeans, though each load replaces its data through setNewData.
     */
    ShareDeviceUserListAdapter adapter;
    List<ItemBean> sharedUserInfoBeans;
    /**
     * The raw SDK list from the last successful load, kept only to serialize for the share button.
     */
    List<SharedUserInfoBean> userInfoBeans;
    private LoadingController loadingController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_to_me_list);
        ButterKnife.bind(this);
        sharedUserInfoBeans = new ArrayList<>();
        userInfoBeans = new ArrayList<>();
        initView();
        // Registration is what lets onEventMainThread receive the detail screen's events.
        registerEventBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the whole list with the loading view.
        getData(true);
    }

    private void initView() {
        tvTitle.setText(R.string.c0300);
        tvDesp.setVisibility(View.GONE);
        adapter = new ShareDeviceUserListAdapter(this, sharedUserInfoBeans);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ItemBean itemBean = (ItemBean) adapter.getItem(position);
            // Rows built in getData always store a SharedUserInfoBean as their model.
            SharedUserInfoBean sharedUserInfoBean = (SharedUserInfoBean) itemBean.getModel();
            if (sharedUserInfoBean == null) {
                return;
            }

            Intent intent = new Intent(mActivity, ShareToOtherDetailsActivity.class);
            // The key "memeberId" must match what ShareToOtherDetailsActivity reads.
            intent.putExtra("memeberId", sharedUserInfoBean.getMemeberId());
            // The detail screen sends this position back in its events, so it must still point at
            // the same row when they arrive.
            intent.putExtra("position", position);
            intent.putExtra("userName", sharedUserInfoBean.getUserName());
            // The row title, which after getItemNum may be the name without remark rather than a
            // remark.
            intent.putExtra("remarkName", itemBean.getTitle());
            ActivityUtils.startActivityForResult(mActivity, intent, 1001, 0, false);
        });

        // An empty result shows the share_no_record image and the c0391 message; both retries
        // reload with loading.
        loadingController = new LoadingController.Builder(this, llContent)
                .setEmptyViewImageResource(R.mipmap.share_no_record)
                .setEmptyMessage(getString(R.string.c0391))
                .setOnNetworkErrorRetryClickListener(() -> getData(true))
                .setOnErrorRetryClickListener(() -> getData(true))
                .build();

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ShareToOtherListActivity.this, ShareDeviceInputAccountActivity.class);
                String sharedUserInfoBeans = JSON.toJSONString(userInfoBeans);
                LogUtils.d("sharedUserInfoBeans==" + sharedUserInfoBeans);
                intent.putExtra("sharedUserInfoBeans", sharedUserInfoBeans);
                ActivityUtils.startActivity(ShareToOtherListActivity.this, intent, 0, false);
            }
        });
    }

    /**
     * With showLoading false, the loading, dismiss and error views are all skipped; every call
     * here passes true.
     */
    private void getData(boolean showLoading) {
        if (!NetUtil.checkNet(mActivity)) {
            loadingController.showNetworkError();
            return;
        }
        if (showLoading) {
            loadingController.showLoading();
        }
        TuyaHomeSdk.getDeviceShareInstance().
                queryUserShareList(FenberenHelper.getInstance().getCurrentHomeId(), new ITuyaResultCallback<List<SharedUserInfoBean>>() {
                    @Override
                    public void onSuccess(List<SharedUserInfoBean> result) {
                        userInfoBeans.clear();
                        userInfoBeans.addAll(result);
                        // For example, two users yield two rows, each with count -1 until its own
                        // getItemNum callback sets it.
                        List<ItemBean> itemBeans = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setTitle(result.get(i).getRemarkName());
                            itemBean.setNum(-1);
                            itemBean.setModel(result.get(i));
                            itemBeans.add(itemBean);
                            // The loop index is passed as the position so the callback can find
                            // the same row.
                            getItemNum(i, itemBean);
                        }
                        adapter.setNewData(itemBeans);
                        if (showLoading) {
                            loadingController.dismissLoading();
                        }
                        if (itemBeans.isEmpty()) {
                            // The empty view replaces the content after loading is dismissed when
                            // there are no users.
                            loadingController.showEmpty();
                        }
                    }

                    @Override
                    public void onError(String code, String error) {
                        ToastUtils.showToast(mActivity, error);
                        if (showLoading) {
                            loadingController.showError();
                        }
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventShareDevice msg) {
        LogUtil.d("BaseActivity", "onEventMainThread() called with: msg = [" + msg + "] ");
        int position = msg.getPosition();
        // Returns without changes when there is no row at the event's position.
        ItemBean itemViewBean = adapter.getItem(position);
        if (itemViewBean == null) {
            return;
        }
        switch (msg.getType()) {
            case 102:
                // Type 102's payload is the remaining device count as an Integer.
                itemViewBean.setNum((Integer) msg.getPayload());
                adapter.notifyItemChanged(position);
                break;
            case 101:
                // Type 101 removes the row, and the empty view appears once the last row is gone.
                adapter.getData().remove(position);
                adapter.notifyItemRemoved(position);
                if (adapter.getData().isEmpty()) {
                    loadingController.showEmpty();
                }
                break;
            case 100:
                // Type 100's payload is the new remark name.
                itemViewBean.setTitle(String.valueOf(msg.getPayload()));
                adapter.notifyItemChanged(position);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches one user's share details and writes the device count and a title into startItem, if
     * that item is still at the given position.
     */
    public void getItemNum(final int position, final ItemBean startItem) {
        SharedUserInfoBean model = (SharedUserInfoBean) startItem.getModel();

        TuyaHomeSdk.getDeviceShareInstance().getUserShareInfo(model.getMemeberId(), new ITuyaResultCallback<ShareSentUserDetailBean>() {
            @Override
            public void onSuccess(ShareSentUserDetailBean result) {
                JSON.toJSONString(result);
                ItemBean itemBean = adapter.getItem(position);
                // Only update the row if it still holds the item the request was made for
                if (startItem == itemBean) {
                    itemBean.setNum(result.getDevices().size());
                    // Prefers the remark name and falls back to getNameWithoutRemark when it is
                    // empty.
                    if (TextUtils.isEmpty(result.getRemarkName())) {
                        itemBean.setTitle(result.getNameWithoutRemark());
                    } else {
                        itemBean.setTitle(result.getRemarkName());
                    }
                }
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String error) {
                // On failure the row keeps its -1 count and only a toast is shown.
                ToastUtils.showToast(mActivity, error);
            }
        });
    }
}

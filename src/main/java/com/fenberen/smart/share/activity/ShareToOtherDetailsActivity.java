/*
 * Shows the devices shared with one member and lets the user revoke one device's share from a
 * swipe menu, revoke all sharing with that member, edit the member's remark name, or open the
 * device picker to share more. Devices are reloaded through getUserShareInfo on every resume. They
 * go into the adapter and into a parallel list, deviceShareBeans, which is serialized to JSON for
 * the picker. Each successful change posts an EventShareDevice carrying the row position this
 * screen was opened with, so the launching list can update that row.
 */
package com.fenberen.smart.share.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.event.EventShareDevice;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.loading.LoadingController;
import com.fenberen.smart.share.adapter.ShareDeviceDetailsAdapter;
import com.fenberen.smart.widget.GSInputConfirmPopupView;
import com.lxj.xpopup.XPopup;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceShareBean;
import com.tuya.smart.home.sdk.bean.ShareSentUserDetailBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.yalantis.ucrop.util.ScreenUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShareToOtherDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;
    @BindView(R.id.tv_renickname_title)
    TextView tvSubTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Starts out showing the empty devices list; getData later hands the SDK's device list to
     * setNewData.
     */
    ShareDeviceDetailsAdapter adapter;
    private List<DeviceShareBean> devices = new ArrayList<>();
    /**
     * Holds the same devices as the adapter after each load and each single removal, and is what
     * the share button serializes for ShareSelectDeviceActivity.
     */
    List<DeviceShareBean> deviceShareBeans;
    /**
     * When empty or null, userName is shown instead; it is replaced only after a rename succeeds.
     */
    String remarkName;
    String userName;
    LoadingController loadingController;
    /**
     * The share recipient that every SDK call here acts on; it is 0 if the extra is absent.
     */
    private long memberId;
    /**
     * The index of this member's row in ShareToOtherListActivity, echoed back in every posted
     * event.
     */
    int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_to_other_details);
        ButterKnife.bind(this);
        deviceShareBeans = new ArrayList<>();
        // The key "memeberId" must match the one ShareToOtherListActivity writes, or memberId
        // stays 0.
        memberId = getIntent().getLongExtra("memeberId", 0);
        mPosition = getIntent().getIntExtra("position", 0);
        userName = getIntent().getStringExtra("userName");
        remarkName = getIntent().getStringExtra("remarkName");
        // For example, remarkName "" and userName "abc" gives the title "abc"; the same fallback
        // is reused in the dialogs and after a rename.
        tvSubTitle.setText(TextUtils.isEmpty(remarkName) ? userName : remarkName);
        // This must come after ButterKnife.bind because initView uses the bound views.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means returning from the share picker refreshes the
        // list.
        getData();
    }

    private void initView() {
        adapter = new ShareDeviceDetailsAdapter(devices);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setSwipeMenuCreator(mSwipeMenuCreator);
        rvList.setOnItemMenuClickListener(mItemMenuClickListener);
        rvList.setAdapter(adapter);
        // The controller covers llContent, and both retry buttons call getData again.
        loadingController = new LoadingController.Builder(this, llContent)
                .setOnNetworkErrorRetryClickListener(this::getData)
                .setOnErrorRetryClickListener(this::getData)
                .build();

        // Tapping a row opens its swipe menu, the same as swiping it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rvList.smoothOpenRightMenu(position);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShareToOtherDetailsActivity.this, ShareSelectDeviceActivity.class);
                User user = TuyaHomeSdk.getUserInstance().getUser();
                // Falls back to country code "86" when there is no logged-in user or no phone
                // code.
                if (user != null && user.getPhoneCode() != null) {
                    intent.putExtra("mCountryCode", user.getPhoneCode());
                } else {
                    intent.putExtra("mCountryCode", "86");
                }
                intent.putExtra("etAccount", userName);
                // Passes the devices already shared with this member, taken from the mirror list
                // and not from the adapter.
                String sharedUserInfoBeans = JSON.toJSONString(deviceShareBeans);
                intent.putExtra("deviceShareBeans", sharedUserInfoBeans);
                ActivityUtils.startActivity(ShareToOtherDetailsActivity.this, intent, 0, false);
            }
        });
    }

    /**
     * Every row, whatever its view type, gets one red right-side item, 80dp wide and labelled
     * R.string.cancel.
     */
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                .setBackgroundColor(Color.RED)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(ScreenUtils.dip2px(this, 80))
                .setText(mActivity.getString(R.string.cancel))
                .setTextColor(Color.WHITE)
                .setTextSize(14);
        rightMenu.addMenuItem(deleteItem);
    };
    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
        // The menu is closed first so the row is not left swiped open while the confirm dialog
        // shows.
        menuBridge.closeMenu();
        deleteItem(position);
    };

    /**
     * Asks for confirmation, then calls disableDevShare for that device and memberId, and on
     * success removes the row locally and reports the new device count.
     */
    private void deleteItem(int position) {
        DeviceShareBean deviceInfoBean = adapter.getItem(position);
        // Returns without a dialog when the adapter has no item at that position.
        if (deviceInfoBean == null) {
            return;
        }
        // The dialog can only be closed with its buttons, not with back or an outside tap, and it
        // is destroyed on dismiss.
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true);

        // The lambda runs on confirm; the null cancel listener means cancel only closes the
        // dialog.
        builder.asConfirm(getString(R.string.c0307, deviceInfoBean.getDeviceName()), getString(R.string.c0308, deviceInfoBean.getDeviceName(), TextUtils.isEmpty(remarkName) ? userName : remarkName),
                getString(R.string.c0305), getString(R.string.c0304), () -> {
                    ProgressUtil.showLoading(mActivity, "");
                    TuyaHomeSdk.getDeviceShareInstance().disableDevShare(deviceInfoBean.getDevId(), memberId, new IResultCallback() {

                        @Override
                        public void onError(String code, String error) {
                            ProgressUtil.hideLoading();
                            // A failure swaps the content area for the error view, whose retry
                            // reloads the whole list.
                            loadingController.showError();
                        }

                        @Override
                        public void onSuccess() {
                            ProgressUtil.hideLoading();
                            // Removes by the position captured when the menu was tapped, removes
                            // the same object from the mirror list, and only then notifies the
                            // adapter.
                            adapter.getData().remove(position);
                            deviceShareBeans.remove(deviceInfoBean);
                            adapter.notifyItemRemoved(position);
                            // Type 102 carries the remaining count: with 3 devices, removing one
                            // posts payload 2, which the list shows as the row's count.
                            FenberenHelper.getEventBus().post(new EventShareDevice(102).appendPosition(mPosition).appendPayload(adapter.getData().size()));
                        }
                    });
                }, null, false, R.layout._xpopup_delete_center_with_title)
                .show()
        ;
    }

    /**
     * Shows the network-error view without a request when offline; otherwise shows loading and
     * fetches this member's share details.
     */
    private void getData() {
        if (!NetUtil.checkNet(mActivity)) {
            loadingController.showNetworkError();
            return;
        }
        loadingController.showLoading();
        TuyaHomeSdk.getDeviceShareInstance().getUserShareInfo(memberId, new ITuyaResultCallback<ShareSentUserDetailBean>() {
            @Override
            public void onSuccess(ShareSentUserDetailBean result) {
                // The mirror is cleared first so repeated resumes do not duplicate entries.
                deviceShareBeans.clear();
                adapter.setNewData(result.getDevices());
                deviceShareBeans.addAll(result.getDevices());
                // No empty view is shown here, so a member with no devices just gets an empty
                // list.
                loadingController.dismissLoading();
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.showToast(mActivity, error);
                loadingController.showError();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Confirms, then calls removeUserShare for the whole member.
     */
    @OnClick(R.id.btn_cancel_share)
    public void onClick2() {
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true);

        builder.asConfirm(getString(R.string.c0303), getString(R.string.c0306, TextUtils.isEmpty(remarkName) ? userName : remarkName),
                getString(R.string.c0305), getString(R.string.c0304), () -> {
                    ProgressUtil.showLoading(mActivity, "");
                    TuyaHomeSdk.getDeviceShareInstance().removeUserShare(memberId, new IResultCallback() {

                        @Override
                        public void onError(String code, String error) {
                            ProgressUtil.hideLoading();
                            loadingController.showError();
                        }

                        @Override
                        public void onSuccess() {
                            ProgressUtil.hideLoading();
                            // On success the screen closes and posts type 101 so the list removes
                            // this member's row at mPosition.
                            finish();
                            FenberenHelper.getEventBus().post(new EventShareDevice(101).appendPosition(mPosition));
                        }
                    });
                }, null, false, R.layout._xpopup_delete_center_with_title).show();
    }

    /**
     * Opens an input popup prefilled with the current remark name and limited to 50 characters,
     * then saves through renameShareNickname.
     */
    @OnClick(R.id.rl_renickname)
    public void onClickRenickname() {
        GSInputConfirmPopupView gsInputConfirmPopupView = new GSInputConfirmPopupView(this, R.layout._xpopup_center_impl_confirm_custom);
        gsInputConfirmPopupView.setTitleContent(getString(R.string.c0315),
                "", "");
        gsInputConfirmPopupView.setEtContent(remarkName);
        gsInputConfirmPopupView.setMaxLen(50);
        gsInputConfirmPopupView.setConfirmText(getString(R.string.save));
        gsInputConfirmPopupView.setListener(newName -> {
            // Empty input is ignored and no request is sent.
            if (TextUtils.isEmpty(newName) || newName.length() <= 0) {
                return;
            }
            ProgressUtil.showLoading(mActivity, "");
            TuyaHomeSdk.getDeviceShareInstance().renameShareNickname(memberId, newName, new IResultCallback() {

                @Override
                public void onError(String code, String error) {
                    ProgressUtil.hideLoading();
                    ToastUtils.showToast(mActivity, error);
                }

                @Override
                public void onSuccess() {
                    // The title changes only after the SDK accepts the name, so a failure leaves
                    // the old title.
                    remarkName = newName;
                    tvSubTitle.setText(TextUtils.isEmpty(remarkName) ? userName : remarkName);
                    ProgressUtil.hideLoading();
                    // Type 100 carries the new name as its payload, which the list uses as the row
                    // title.
                    FenberenHelper.getEventBus().post(new EventShareDevice(100)
                            .appendPosition(mPosition).append(newName));
                }
            });
        }, null);


        // The soft keyboard opens automatically and the popup moves up above it.
        new XPopup.Builder(this)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true) //对于一次性弹窗，阅后即焚
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .isDarkTheme(false)
                .asCustom(gsInputConfirmPopupView)
                .show();
    }
}

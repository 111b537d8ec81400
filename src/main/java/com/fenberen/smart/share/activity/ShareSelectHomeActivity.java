/*
 * Lets the user pick one home from a list and then choose how to share it from a bottom popup.
 * onCreate binds the views and builds the list adapter, and only then creates SelectHomePresenter
 * with this activity as its SelectHomeView and asks it for the home list; updateView puts rows
 * into the adapter. Selection lives in the adapter's ItemBean flags, and tapping a row moves the
 * selected flag and enables the share button. The share button opens a popup whose option position
 * decides whether the presenter builds an invitation message or opens account selection for the
 * chosen home, and hideDialog closes that popup.
 */
package com.fenberen.smart.share.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.bean.ItemBean;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.share.adapter.SelectHomeAdapter;
import com.fenberen.smart.share.presenter.SelectHomePresenter;
import com.fenberen.smart.share.view.SelectHomeView;
import com.fenberen.smart.widget.ShareBottomActionView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class ShareSelectHomeActivity extends BaseActivity implements SelectHomeView {

    private static final String TAG = "ShareSelectHomeActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_share)
    Button btnShare;
    SelectHomePresenter selectHomePresenter;
    SelectHomeAdapter mAdapter;
    BasePopupView basePopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_select_home);
        ButterKnife.bind(this);
        initView();
        // Created after initView, so mAdapter and btnShare already exist before the list request
        // starts.
        selectHomePresenter = new SelectHomePresenter(this);
        selectHomePresenter.getHomeList();
    }

    private void initView() {
        mRecyclerView.setHasFixedSize(true);
        //创建默认的线性LayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectHomeAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // Moves the selection to the tapped row. The old index comes from getSelectItem before the
        // tapped row is flagged, so its flag can be cleared afterwards. Example: row 2 is selected
        // and row 5 is tapped, so row 5 is set and redrawn, share is enabled, and row 2 is cleared
        // and redrawn. Tapping row 2 again only sets it again.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ItemBean model = (ItemBean) adapter.getItem(position);
            if (model == null) return;
            // type 1 rows are headers and cannot be selected
            if (model.getType() == 1) return;

            int oldPosition = mAdapter.getSelectItem();
            model.setSelected(true);
            adapter.notifyItemChanged(position);
            btnShare.setEnabled(true);
            if (oldPosition != position && oldPosition != -1) {
                ItemBean oldModel = (ItemBean) adapter.getItem(oldPosition);
                // If the old row can no longer be found, the tap still counts: the new row stays
                // selected and share stays enabled.
                if (oldModel == null) return;
                oldModel.setSelected(false);
                adapter.notifyItemChanged(oldPosition);
            }
        });

    }

    @Override
    public void updateView(List<ItemBean> itemBeanList) {
        mAdapter.setNewData(itemBeanList);
        // -1 means no row is flagged, so share stays disabled until a row is tapped; if the new
        // data already carries a selected row, the button is enabled at once.
        int selectPosition = mAdapter.getSelectItem();
        btnShare.setEnabled(selectPosition != -1);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.btn_share)
    public void onClick1() {
        // Without a network connection the popup is not shown at all, and a bottom toast says why.
        if (!NetUtil.checkNet(mActivity)) {
            ToastUtils.showToastBottom(mActivity, mActivity.getResources().getString(R.string.main_not_network_retry));
            return;
        }
        //分享底部视图弹框
        ShareBottomActionView shareBottomActionView = new ShareBottomActionView(this, getString(R.string.c0134));
        // isDestroyOnDismiss discards the popup on every dismissal, so each press of share builds
        // a fresh ShareBottomActionView and listener.
        basePopupView = new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .asCustom(shareBottomActionView);
        basePopupView.show();

        shareBottomActionView.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // The home is read when an option is chosen, not when the popup opened; if no item
                // is found, the null check ends the handler.
                ItemBean itemBean = mAdapter.getItem(mAdapter.getSelectItem());
                if (itemBean == null) return;
                // Options 0, 2 and 3 all go to getInvitationMessage with their position and leave
                // the popup open. Only option 1 dismisses it here, after handing the item's model,
                // cast to HomeBean, to gotoAccountActivity. Any other position does nothing.
                switch (position) {
                    case 0:
                        selectHomePresenter.getInvitationMessage(position, itemBean);

                        break;
                    case 1:
                        //跳入账号选择的界面
                        selectHomePresenter.gotoAccountActivity((HomeBean) itemBean.getModel());
                        basePopupView.dismiss();
                        break;
                    case 2:
                    case 3:
                        selectHomePresenter.getInvitationMessage(position, itemBean);
                        break;
                    default:

                        break;
                }
            }
        });
        // Looked up on the popup after show() and used to turn off the list divider. It relies on
        // the popup content holding a VerticalRecyclerView with this id.
        VerticalRecyclerView verticalRecyclerView = basePopupView.findViewById(R.id.recyclerView);
        verticalRecyclerView.setupDivider(false);
    }

    @Override
    public void hideDialog() {
        // The null check covers calls made before share has ever been pressed.
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Shows the devices and groups of the current home, of the items with no room, or of one room, and
 * lets the user drag them into a new order, select them, and then delete, move, share or pin one
 * as a launcher shortcut. initData reads the intent and the current home to build the list, and
 * initView builds the adapter from it, so initData must run first. Each selection change goes
 * through updateDeleteView, which enables or disables the action buttons. A drag sets changeSort,
 * and saving then pushes the order to the Tuya SDK and posts EventDevice type 3. Deletions send
 * one SDK call per item, and a shared counter posts type 1 once every reply has arrived; this
 * activity also receives type 1 and drops those rows.
 */
package com.fenberen.smart.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.bean.CustomControllableBean;
import com.fenberen.smart.base.event.EventDevice;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.BitmapUtil;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ShortcutUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.SpaceItemDecoration;
import com.fenberen.smart.base.widget.DeviceGridItemDecoration;
import com.fenberen.smart.device.adapter.DeviceSortAdapter;
import com.fenberen.smart.luncherwidget.activity.WidgetJumpActivity;
import com.fenberen.smart.share.activity.ShareDeviceInputAccountActivity;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.family.bean.BizParentTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.utils.DensityUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManagerActivity extends BaseActivity {
    private static final String TAG = "DeviceManagerActivity";
    /**
     * Shared by every DeleteDeviceCallback of one batch and cleared before each batch; the finish
     * list counts successes and failures alike, so its size shows when all replies are in, while
     * the success list is what gets posted.
     */
    List<CustomControllableBean> deleteSuccessBeans = new ArrayList<>();
    List<CustomControllableBean> deleteFinishBeans = new ArrayList<>();
    /**
     * The unsaved-order confirm dialog; onBackPressed closes it first when it is showing.
     */
    BasePopupView popupView;
    /**
     * Taken from FenberenHelper in initData; when it is null, data stays empty and the empty view
     * is shown.
     */
    HomeBean homeBean;
    @BindView(R.id.recycler_view_scene)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.fl_top_title)
    View flTopTitle;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_no_device_container)
    LinearLayout mEmptyView;
    @BindView(R.id.rl_delete)
    LinearLayout rlDelete;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_move)
    TextView mTvMove;
    @BindView(R.id.tv_shortcut)
    TextView mTvShortcut;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_devive_count)
    TextView mTvDeviceCount;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private DeviceSortAdapter mDeviceAdapter;
    /**
     * List handed to the adapter at construction; sortDeviceAndGroup reads its order when saving.
     */
    private List<CustomControllableBean> data = new ArrayList<>();
    private List<CustomControllableBean> selectedItems = new ArrayList<>();
    /**
     * 0 means the whole home, -1 means the devices and groups with no room, and any other value is
     * a room id; initData, the list sort and sortDeviceAndGroup all branch on this.
     */
    private long mRoomId;
    private Map<String, String> deviceRoomNameMaps;
    private Map<Long, String> groupRoomNameMaps;
    private String mRoomName;
    /**
     * Id and type of the item to flag as opened from a push; the type defaults to device, and
     * groups are compared only when the type is anything else.
     */
    private String selectedBeanId;
    private int selectedBeanType;
    /**
     * Set by each accepted drag move and never cleared, so after one drag, back and complete both
     * go through the save path.
     */
    private boolean changeSort;
    /**
     * Created on the main thread in initData, so the success popup's delayed dismiss runs there;
     * onDestroy clears its queue.
     */
    private Handler mHandler;
    private OnItemStateChangedListener onItemStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Enlarges the dragged item by 6 percent while it is held and restores the normal
            // scale when dragging goes idle.
            if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                // 拖拽结束。
                viewHolder.itemView.setScaleX(1F);
                viewHolder.itemView.setScaleY(1F);
            } else {
                viewHolder.itemView.setScaleX(1.06f);
                viewHolder.itemView.setScaleY(1.06f);
            }
        }
    };
    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        /**
         * 拖拽交换位置的时候回调这个方法。
         * @param srcHolder 拖拽的item。
         * @param targetHolder 目标位置的item。
         *
         * @return 是否可以拖拽，true允许拖拽，否则为false。
         */
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 此方法在Item拖拽交换位置时被调用。
            // 原始位置 srcHolder.getAbsoluteAdapterPosition()
            // 目标位置 targetHolder.getAbsoluteAdapterPosition()

            // 更新UI。
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                // Refuses a move between different view types, so items of one view type never
                // swap places with another.
                return false;
            }

            int fromPosition = srcHolder.getAbsoluteAdapterPosition();
            int toPosition = targetHolder.getAbsoluteAdapterPosition();
            // Moves the item by swapping neighbours one step at a time, which keeps the items in
            // between in the same order. For example, from 1 to 4 on [A,B,C,D,E] the swaps
            // (1,2),(2,3),(3,4) give [A,C,D,E,B], which matches what notifyItemMoved shows.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mDeviceAdapter.getData(), i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mDeviceAdapter.getData(), i, i - 1);
                }
            }
            mDeviceAdapter.notifyItemMoved(fromPosition, toPosition);
            // Marks the order as changed, so leaving the screen will ask to save.
            changeSort = true;
            return true;
        }

        /**
         * 当Item被滑动删除的时候，被回调这个方法。
         * @param srcHolder 滑动的Item。
         */
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // A swipe is only logged; no item is removed from the list.
            LogUtils.d("onItemDismiss-------1");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_devices_mgr);
        ButterKnife.bind(this);
        // The adapter in initView is built from data, so initData must run before it.
        initData();
        initView();
        // Provided by BaseActivity; onEventMainThread can receive EventDevice posts only after
        // this registration.
        registerEventBus();
    }

    private void initData() {
        mHandler = new Handler();
        mRoomId = getIntent().getLongExtra("roomId", 0);
        // Unchecked casts of serializable extras; either map may be null and is passed on as it is
        // to the adapter and to FenberenHelper.
        deviceRoomNameMaps = (Map<String, String>) getIntent().getSerializableExtra("deviceRoomNames");
        groupRoomNameMaps = (Map<Long, String>) getIntent().getSerializableExtra("groupRoomNames");
        selectedBeanId = getIntent().getStringExtra("selectedBeanId");
        selectedBeanType = getIntent().getIntExtra("selectedBeanType", BizParentTypeEnum.DEVICE.getType());
        mRoomName = getIntent().getStringExtra("roomName");
        homeBean = FenberenHelper.getInstance().getCurrentHomeBean();
        if (null == homeBean) return;
        // Room id 0 uses every device and group of the home.
        if (mRoomId == 0) {
            data = initData(homeBean.getDeviceList(), homeBean.getGroupList());

        } else if (mRoomId == -1) {
            // Room id -1 asks FenberenHelper for the devices and groups with no room, using the
            // room-name maps from the intent.
            data = initData(FenberenHelper.getInstance().getNoRoomDevice(homeBean, deviceRoomNameMaps),
                    FenberenHelper.getInstance().getNoRoomGroup(homeBean, groupRoomNameMaps));
        } else {
            // With no room list, or when no room matches mRoomId, data stays empty.
            if (homeBean.getRooms() == null) return;
            for (int j = 0; j < homeBean.getRooms().size(); j++) {
                if (homeBean.getRooms().get(j).getRoomId() == mRoomId) {
                    data = initData(homeBean.getRooms().get(j).getDeviceList(), homeBean.getRooms().get(j).getGroupList());
                }
            }
        }

    }

    private void initView() {

        // The stored preference "layoutManger" defaults to 1; the value 3 gives a vertical list
        // with 12 dp spacing, and any other value gives a two-column grid.
        if (SPUtils.getInstance().getInt("layoutManger", 1) == 3) {//线性布局管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mActivity, 12), 2));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.addItemDecoration(new DeviceGridItemDecoration());
        }

        mRecyclerView.setOnItemMoveListener(onItemMoveListener);// 监听拖拽，更新UI。
        mRecyclerView.setOnItemStateChangedListener(onItemStateChangedListener);// 监听拖拽和侧滑删除，更改Item的状态，比如说：高亮、删除时的透明度。
        mRecyclerView.setLongPressDragEnabled(true);// 长按拖动

        // The same preference picks the item layout: 1 for section content, 2 for the vertical
        // manager item, 3 for the horizontal manager item.
        if (SPUtils.getInstance().getInt("layoutManger", 1) == 1) {
            mDeviceAdapter = new DeviceSortAdapter(R.layout.item_section_content, data, mRoomName, deviceRoomNameMaps);
        } else if (SPUtils.getInstance().getInt("layoutManger", 1) == 2) {
            mDeviceAdapter = new DeviceSortAdapter(R.layout.item_section_manager_vetical, data, mRoomName, deviceRoomNameMaps);
        } else if (SPUtils.getInstance().getInt("layoutManger", 1) == 3) {
            mDeviceAdapter = new DeviceSortAdapter(R.layout.item_section_manager_horizontal, data, mRoomName, deviceRoomNameMaps);
        }

        mRecyclerView.setAdapter(mDeviceAdapter);


        // Shows the empty view in place of the list when there is nothing to manage.
        if (data.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }

        // Tapping a child view flips the delete flag of the item at that position and redraws that
        // row; updateDeleteView then reads the selection from the adapter.
        mDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d(TAG, "onItemChildClick() called with: view = [" + view + "], position = [" + position + "]");
                CustomControllableBean controllableBean = data.get(position);
                controllableBean.setDelete(!controllableBean.isDelete());
                if (controllableBean.isDelete()) {
                    selectedItems.add(controllableBean);
                }
                mDeviceAdapter.notifyItemChanged(position);
                updateDeleteView();
            }
        });

        // Starts the count label at zero; updateDeleteView below hides it while nothing is
        // selected.
        mTvDeviceCount.setText(getResources().getString(R.string.delete_device_count, String.valueOf(0)));

        // Shows the shadow for more than 8 items; updateDeleteView on the next line sets it again
        // from the selection count.
        viewShadow.setVisibility(data.size() > 8 ? View.VISIBLE : View.GONE);

        updateDeleteView();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open dialog. With no reorder it leaves with the slide-down
        // animation. Otherwise it asks whether to save: confirm runs sortDeviceAndGroup, and
        // cancel finishes without saving.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            return;
        }
        if (!changeSort) {
            super.onBackPressed();
            this.overridePendingTransition(R.anim.slide_none_medium_time, R.anim.slide_top_to_bottom);
            return;
        }
        // Back and outside taps cannot close this dialog, so the user must pick save or cancel.
        popupView = new XPopup.Builder(mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asConfirm("", getString(R.string.c0109)
                , getString(R.string.cancel),
                getString(R.string.save), () -> {
                    sortDeviceAndGroup();
                }, () -> {
                    finish();
                }, false, R.layout._xpopup_center_impl_confirm_custom_logout);
        popupView.show();
        // Recolours the confirm button of the custom layout once the dialog is shown.
        TextView tvConfirm = popupView.findViewById(R.id.tv_confirm);
        tvConfirm.setTextColor(ActivityCompat.getColor(mActivity, R.color.color_F4992D));

    }

    private void updateDeleteView() {
        // All button states are derived from the adapter's selected items, not from the activity's
        // selectedItems list.
        int selectCount = mDeviceAdapter.getSelectData().size();
        // The shortcut button is enabled only when exactly one item is selected and that item is a
        // device.
        if (selectCount == 1) {//选中一个
            if (mDeviceAdapter.getSelectData().get(0).getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                setShortCutEnable();
            } else {
                setShortCutDisable();
            }


        } else {
            setShortCutDisable();
        }

        // Delete and move need at least one selected item; share also needs at least one selected
        // item that is not a group.
        if (selectCount > 0) {
            mTvDelete.setEnabled(true);
            if (mDeviceAdapter.isAllSelectedIsGroup()) {//选中的设备都是分组
                mTvShare.setEnabled(false);
            } else {

                mTvShare.setEnabled(true);
            }


            mTvMove.setEnabled(true);
        } else {
            mTvShare.setEnabled(false);
            mTvDelete.setEnabled(false);
            mTvMove.setEnabled(false);
        }

        // The all-select icon shows as checked when the selected count equals the row count, which
        // is also the case when the list is empty (0 equals 0).
        if (selectCount == data.size()) {
            ivAllSelect.clearAnimation();
            ivAllSelect.setImageResource(R.mipmap.icon_all_select);
        } else {
            ivAllSelect.clearAnimation();
            ivAllSelect.setImageResource(R.mipmap.icon_no_all_select);
        }

        if (selectCount > 0) {
            mTvDeviceCount.setVisibility(View.VISIBLE);
            mTvDeviceCount.setText(getResources().getString(R.string.delete_device_count, String.valueOf(selectCount)));
        } else {
            mTvDeviceCount.setVisibility(View.GONE);
        }

        // The shadow is shown only when more than 8 items are selected.
        viewShadow.setVisibility(selectCount > 8 ? View.VISIBLE : View.GONE);
    }

    private void setShortCutDisable() {
        mTvShortcut.setEnabled(false);
    }

    private void setShortCutEnable() {
        mTvShortcut.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending success-popup runnable, so it cannot dismiss or finish after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.iv_all_select, R.id.tv_complete, R.id.tv_delete, R.id.tv_move, R.id.tv_share, R.id.tv_shortcut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_select:
                selectAllDevice();
                updateDeleteView();
                break;
            case R.id.tv_complete:
                sortDeviceAndGroup();
                break;
            case R.id.tv_delete:
                // The action goes ahead only when ClickCheck.isFastClick returns true; the same
                // guard is on move, share and shortcut.
                if (!ClickCheck.isFastClick()) {
                    return;
                }
                deleteDeviceAndGroup();
                break;
            case R.id.tv_move:
                if (!ClickCheck.isFastClick()) {
                    return;
                }

                // Collects the room name of each selected item. Devices are looked up by device id
                // and groups by group id as text, both in the adapter's room-name map, or
                // mRoomName is used when that map is null. A single distinct name is passed as
                // roomName, and an empty string is passed otherwise.
                if (mDeviceAdapter.getSelectData().size() > 0) {
                    Intent intent = new Intent(this, MoveDeviceActivity.class);
                    List<CustomControllableBean> devices = new ArrayList<>();
                    List<GroupBean> groupBeans = new ArrayList<>();
                    HashSet<String> selectRoomName = new HashSet<>();
                    for (int i = 0; i < mDeviceAdapter.getSelectData().size(); i++) {

                        if (mDeviceAdapter.getDeviceRoomNameBeans() != null) {
                            if (mDeviceAdapter.getSelectData().get(i).getDeviceBean() != null) {
                                selectRoomName.add(mDeviceAdapter.getDeviceRoomNameBeans().get(mDeviceAdapter.getSelectData().get(i).getDeviceBean().getDevId()));
                            } else {
                                selectRoomName.add(mDeviceAdapter.getDeviceRoomNameBeans().get(mDeviceAdapter.getSelectData().get(i).getGroupBean().getId() + ""));
                            }
                        } else {
                            selectRoomName.add(mRoomName);
                        }
                        devices.add(mDeviceAdapter.getSelectData().get(i));

                    }

                    if (selectRoomName.size() == 1) {
                        for (String s : selectRoomName) {
                            intent.putExtra("roomName", s);
                        }
                    } else {
                        intent.putExtra("roomName", "");
                    }

                    // The selected items go to the next screen as JSON strings in SPUtils under
                    // these keys, not as intent extras; no entries are added to groupBeans here.
                    SPUtils.getInstance().put("deviceManager_devices", JSON.toJSONString(devices));
                    SPUtils.getInstance().put("deviceManager_groupBeans", JSON.toJSONString(groupBeans));

                    ActivityUtils.startActivity(this, intent, 0, false);
                }
                break;
            case R.id.tv_share:
                if (!ClickCheck.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(this, ShareDeviceInputAccountActivity.class);
                // Passes the adapter's selected device ids and the current home id to the sharing
                // screen.
                intent.putExtra("dids", (Serializable) mDeviceAdapter.getSelectDeviceIds());
                intent.putExtra("homeId", FenberenHelper.getInstance().getCurrentHomeId());
                ActivityUtils.startActivity(this, intent, 0, false);
                break;
            case R.id.tv_shortcut:
                if (!ClickCheck.isFastClick()) {
                    return;
                }
                // The shortcut button is enabled only for a single selected device, so item 0 is
                // that selection; a toast is shown if it carries no DeviceBean.
                if (mDeviceAdapter.getSelectData().get(0).getDeviceBean() != null) {
                    addShortCut(getBaseContext(), mDeviceAdapter.getSelectData().get(0));
                } else {
                    ToastUtils.showToast(mActivity, getResources().getString(R.string.c0178));
                }

                break;
        }
    }

    // 生成快捷方式
    public void addShortCut(Context context, CustomControllableBean bean) {

        // A one-element array lets the anonymous target replace the bitmap with the shrunk copy.
        final Bitmap[] bitmap = new Bitmap[1];
        Glide.with(context).asBitmap().load(bean.getDeviceBean().getIconUrl()).into(new SimpleTarget() {
            @Override
            public void onResourceReady(Object o, Transition transition) {
                bitmap[0] = (Bitmap) o;
                if (null != bitmap[0]) {
                    LogUtil.d(TAG, "onResourceReady() called with: BitmapUtil.getBitmapSize(bitmap[0] = [" + BitmapUtil.getBitmapSize(bitmap[0]) + "]");
                    // Bitmaps whose BitmapUtil size is at least 200 * 1024 = 204800 are passed
                    // through imageZoom with 200.
                    if (BitmapUtil.getBitmapSize(bitmap[0]) >= 200 * 1024) {
                        bitmap[0] = BitmapUtil.imageZoom(bitmap[0], 200);
                    }

                    // ShortcutManager exists only from API 25 (N_MR1), hence this check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

                        boolean isSave = false;
                        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(SHORTCUT_SERVICE);

                        List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();

                        for (int i = 0; i < pinnedShortcuts.size(); i++) {
                            ShortcutInfo info = pinnedShortcuts.get(i);
                            // The device id is passed as the shortcut id below, so a pinned
                            // shortcut with that id means this device already has one.
                            if (bean.getDeviceBean().getDevId().equals(info.getId())) {
                                isSave = true;
                            }
                        }

                        if (!isSave) {
                            Intent intent = new Intent(context, WidgetJumpActivity.class);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.putExtra("JUMP_FORM", 3);
                            intent.putExtra("deviceId", bean.getDeviceBean().getDevId());
                            intent.putExtra("duplicate", false);
                            ShortcutUtils.installShortCut(context, bean.getDeviceBean().getDevId(), bean.getDeviceBean().getName(), ShortcutUtils.generateIcon(bitmap[0]), intent);
                        } else {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.c0212));
                        }
                    }
                }
            }
        });

    }

    /**
     * Picks the dialog title, body and confirm text by whether the selection holds devices, groups
     * or both. On confirm it sends one SDK request per item, each with its own callback that knows
     * the batch size.
     */
    private void deleteDeviceAndGroup() {
        final List<CustomControllableBean> selectedItems = mDeviceAdapter.getSelectData();
        if (selectedItems == null || selectedItems.size() == 0) {
            return;
        }
        String msg = getResources().getString(R.string.delete_title);
        String confirmTxt = getString(R.string.ty_confirm);
        boolean isDelContainsDevice = isDeleteContainsDevice(selectedItems);
        boolean isDelContainsGroup = isDeleteContainsGroup(selectedItems);
        String content = "";
        if (isDelContainsDevice && isDelContainsGroup) {
            msg = getString(R.string.c0087);
            content = getString(R.string.c0105);
            confirmTxt = getString(R.string.ty_confirm);
        } else if (isDelContainsDevice) {
            // One device gets its own title; several use a title formatted with the count.
            msg = selectedItems.size() == 1 ? getString(R.string.c0085) : getString(R.string.delete_title_content, String.valueOf(selectedItems.size()));
            content = getResources().getString(R.string.c0086);
            confirmTxt = getString(R.string.ty_delete);
        } else if (isDelContainsGroup) {
            msg = selectedItems.size() == 1 ? getString(R.string.c0078) : getString(R.string.c0084, selectedItems.size());
            content = getString(R.string.c0088);
            confirmTxt = getString(R.string.group_dismiss);
        }

        new XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asConfirm(msg, content
                , getResources().getString(R.string.cancel),
                confirmTxt, () -> {
                    // The list was captured when the dialog opened, so it still holds the
                    // selection the user saw.
                    if (selectedItems.size() == 0) return;
                    ProgressUtil.showLoading(this, R.string.scene_is_deleting);
                    // Both lists are cleared before any request is sent, so the batch counts start
                    // from zero.
                    deleteSuccessBeans.clear();
                    deleteFinishBeans.clear();
                    for (int i = 0; i < selectedItems.size(); i++) {
                        CustomControllableBean controllableBean = selectedItems.get(i);
                        // The last item's callback is marked as the last one. Devices are removed
                        // by device id and groups are dismissed by group id.
                        if (i == selectedItems.size() - 1) {
                            if (controllableBean.getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                                TuyaHomeSdk.newDeviceInstance(controllableBean.getDeviceBean().getDevId()).removeDevice(new DeleteDeviceCallback(selectedItems.size(), true, controllableBean));
                            } else {
                                TuyaHomeSdk.newGroupInstance(controllableBean.getGroupBean().getId()).dismissGroup(new DeleteDeviceCallback(selectedItems.size(), true, controllableBean));
                            }
                        } else {
                            if (controllableBean.getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                                TuyaHomeSdk.newDeviceInstance(controllableBean.getDeviceBean().getDevId()).removeDevice(new DeleteDeviceCallback(selectedItems.size(), false, controllableBean));
                            } else {
                                TuyaHomeSdk.newGroupInstance(controllableBean.getGroupBean().getId()).dismissGroup(new DeleteDeviceCallback(selectedItems.size(), false, controllableBean));
                            }
                        }
                    }
                }, null, false, R.layout._xpopup_delete_center_with_title).show();

    }


    /**
     * True as soon as any item reports isDevice; false for null or empty input.
     */
    private boolean isDeleteContainsDevice(List<CustomControllableBean> selectedItems) {
        if (selectedItems == null || selectedItems.isEmpty()) {
            return false;
        }
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).isDevice()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any item is not a device; false for null or empty input.
     */
    private boolean isDeleteContainsGroup(List<CustomControllableBean> selectedItems) {
        if (selectedItems == null || selectedItems.isEmpty()) {
            return false;
        }
        for (int i = 0; i < selectedItems.size(); i++) {
            if (!selectedItems.get(i).isDevice()) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventDevice eventDevice) {
        LogUtil.d(TAG, "onEventMainThread() called with: eventDevice = [" + eventDevice + "]");

        // Type 1 carries the successfully deleted items; each one is looked up in the adapter and
        // removed, and a position of -1 means it is not in the list and is skipped.
        if (eventDevice.getType() == 1) {//移除已删除的设备
            List<CustomControllableBean> deviceBeans = (List<CustomControllableBean>) eventDevice.getPayload();
            List<CustomControllableBean> datas = mDeviceAdapter.getData();
            for (int i = 0; i < deviceBeans.size(); i++) {
                int position = mDeviceAdapter.getItemPosition(deviceBeans.get(i));
                LogUtil.d(TAG, "onEventMainThread() called with: eventDevice = [" + eventDevice + "]" + "  position =" + position + " roomId=" + mRoomId);
                if (position != -1) {
                    datas.remove(position);
                }
            }

            // Switches to the empty view when the last row is gone, then reloads the adapter and
            // recomputes the buttons.
            if (datas.size() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            mDeviceAdapter.setNewData(datas);
            updateDeleteView();

        }
    }


    /**
     * Without a reorder it just finishes. Whole home (0) and no-room (-1) save through
     * sortDevInHome; a real room saves through sortDevInRoom.
     */
    private void sortDeviceAndGroup() {
        if (!changeSort) {
            finish();
            return;
        }
        if (mRoomId == 0 || mRoomId == -1) {
            List<DeviceAndGroupInHomeBean> roomBeans = new ArrayList<>();
            // Rebuilt from the full home, so this list is already sorted by homeDisplayOrder,
            // highest first.
            List<CustomControllableBean> allItems = initData(homeBean.getDeviceList(), homeBean.getGroupList());
            // For the no-room list, the homeDisplayOrder values these items already hold are
            // sorted high to low and given back in data's current order, and then the whole home
            // is sorted again. Example: X=9, Y=5, Z=2 dragged to Z, X, Y gives Z=9, X=5, Y=2,
            // while the other home items keep their values.
            if (mRoomId == -1) {
                Map<String, Integer> uniqueFlag_sort = new HashMap<>();
                List<Integer> sort = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    sort.add(data.get(i).getHomeDisplayOrder());
                }
                Collections.sort(sort, (integer, t1) -> t1 - integer);
                for (int i = 0; i < data.size(); i++) {
                    uniqueFlag_sort.put(data.get(i).getUniqueFlag(), sort.get(i));
                }
                for (int i = 0; i < allItems.size(); i++) {
                    Integer newOrder = uniqueFlag_sort.get(allItems.get(i).getUniqueFlag());
                    if (newOrder != null) allItems.get(i).setHomeDisplayOrder(newOrder);

                }
                // Highest homeDisplayOrder first, matching how initData sorts home lists.
                Collections.sort(allItems, (o1, o2) -> o2.getHomeDisplayOrder() - o1.getHomeDisplayOrder());

                for (int i = 0; i < allItems.size(); i++) {
                    DeviceAndGroupInHomeBean inHomeBean = new DeviceAndGroupInHomeBean();
                    inHomeBean.setBizId(allItems.get(i).getBizId());
                    inHomeBean.setBizType(allItems.get(i).getBizType());
                    roomBeans.add(inHomeBean);
                }
            } else {
                // For the whole home, the on-screen order of data is sent as it is.
                for (int i = 0; i < data.size(); i++) {
                    DeviceAndGroupInHomeBean inHomeBean = new DeviceAndGroupInHomeBean();
                    inHomeBean.setBizId(data.get(i).getBizId());
                    inHomeBean.setBizType(data.get(i).getBizType());
                    roomBeans.add(inHomeBean);
                }
            }

            TuyaHomeSdk.newHomeInstance(
                FenberenHelper.getInstance().getCurrentHomeId()
            )
                .sortDevInHome(String.valueOf(FenberenHelper.getInstance().getCurrentHomeId()), roomBeans, new IResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // On failure only a toast is shown; the activity stays open and changeSort
                        // stays set, so the user can try again.
                        ToastUtils.showToast(mActivity, errorMsg);
                    }

                    @Override
                    public void onSuccess() {
                        // On success it posts EventDevice type 3 with the room id, the sorted
                        // items and a map from unique flag to rank, then finishes.
                        EventDevice.SortChangedBean sortChangedBean = new EventDevice.SortChangedBean();
                        sortChangedBean.setRoomId(mRoomId);
                        if (mRoomId == -1) {
                            sortChangedBean.setSortedBeans(allItems);
                            sortChangedBean.setSortMaps(getSortMapFromList(allItems));
                        } else {
                            sortChangedBean.setSortedBeans(data);
                            sortChangedBean.setSortMaps(getSortMapFromList(data));
                        }
                        FenberenHelper.getEventBus().post(new EventDevice(3).append(sortChangedBean));
                        finish();
                    }
                });
        } else {
            // For a room, the ids and types are sent in data's on-screen order.
            List<DeviceAndGroupInRoomBean> roomBeans = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                DeviceAndGroupInRoomBean inRoomBean = new DeviceAndGroupInRoomBean();
                inRoomBean.setId(data.get(i).getBizId());
                inRoomBean.setType(data.get(i).getBizType());
                roomBeans.add(inRoomBean);
            }

            TuyaHomeSdk.newRoomInstance(mRoomId).sortDevInRoom(roomBeans, new IResultCallback() {

                @Override
                public void onError(String errorCode, String errorMsg) {
                    ToastUtils.showToast(mActivity, errorMsg);
                }

                @Override
                public void onSuccess() {
                    EventDevice.SortChangedBean sortChangedBean = new EventDevice.SortChangedBean();
                    sortChangedBean.setRoomId(mRoomId);
                    sortChangedBean.setSortedBeans(data);
                    // Rooms use the forward rank, which matches the ascending displayOrder sort in
                    // initData.
                    sortChangedBean.setSortMaps(getSortMapFromList2(data));
                    FenberenHelper.getEventBus().post(new EventDevice(3).append(sortChangedBean));
                    finish();
                }
            });
        }

    }

    /**
     * Ranks from the end of the list, so the last item gets 0. For [A,B,C] it gives C=0, B=1, A=2,
     * so a higher number means nearer the top, as with descending homeDisplayOrder. If a unique
     * flag appears twice, its earliest position wins because it is written last.
     */
    private Map<String, Integer> getSortMapFromList(List<CustomControllableBean> data) {
        Map<String, Integer> sortMap = new HashMap<>();
        int index = 0;
        for (int i = data.size() - 1; i >= 0; i--) {
            sortMap.put(data.get(i).getUniqueFlag(), index);
            index++;
        }
        return sortMap;
    }

    /**
     * Ranks from the start: [A,B,C] gives A=0, B=1, C=2. If a unique flag appears twice, the later
     * position wins.
     */
    private Map<String, Integer> getSortMapFromList2(List<CustomControllableBean> data) {
        Map<String, Integer> sortMap = new HashMap<>();
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            sortMap.put(data.get(i).getUniqueFlag(), index);
            index++;
        }
        return sortMap;
    }


    /**
     * 选中所有设备
     */
    public boolean selectAllDevice() {
        // If every row is already flagged it clears all of them, otherwise it selects all. An
        // empty list counts as all selected, so setSeleteAll(false) is called; onClick ignores the
        // result.
        boolean isAll = true;
        List<CustomControllableBean> info = mDeviceAdapter.getData();
        for (int i = 0; i < info.size(); i++) {
            boolean sub = info.get(i).isDelete();
            if (!sub) {
                isAll = false;
                break;
            }
        }
        return mDeviceAdapter.setSeleteAll(!isAll);
    }

    /**
     * Wraps devices first and then groups, flagging the item that matches selectedBeanId. Room
     * lists are then sorted by displayOrder ascending and home lists by homeDisplayOrder
     * descending. Collections.sort is stable, so items with equal order keep devices before
     * groups.
     */
    private List<CustomControllableBean> initData(List<DeviceBean> deviceList, List<GroupBean> groupBeans) {

        List<CustomControllableBean> datas = new ArrayList<>();

        if (deviceList != null) {

            for (int i = 0; i < deviceList.size(); i++) {

                boolean isOpenFromPush = false;
                if (selectedBeanType == BizParentTypeEnum.DEVICE.getType()) {
                    // String.valueOf turns a null id into "null" instead of throwing, and
                    // equalsIgnoreCase returns false when selectedBeanId is null.
                    if (String.valueOf(deviceList.get(i).getDevId()).equalsIgnoreCase(selectedBeanId)) {
                        isOpenFromPush = true;
                    }
                }
                datas.add(new CustomControllableBean(deviceList.get(i), isOpenFromPush));
            }

        }

        if (groupBeans != null) {
            for (int i = 0; i < groupBeans.size(); i++) {

                boolean isOpenFromPush = false;
                // Groups are only compared when the push selection is not a device, with the
                // numeric group id compared as text.
                if (selectedBeanType != BizParentTypeEnum.DEVICE.getType()) {
                    if (String.valueOf(groupBeans.get(i).getId()).equalsIgnoreCase(selectedBeanId)) {
                        isOpenFromPush = true;
                    }
                }

                datas.add(new CustomControllableBean(groupBeans.get(i), isOpenFromPush));
            }
        }

        if (mRoomId != 0 && mRoomId != -1) {
            Collections.sort(datas, (customControllableBean, t1) -> customControllableBean.getDisplayOrder() - t1.getDisplayOrder());
        } else {
            Collections.sort(datas, (customControllableBean, t1) -> t1.getHomeDisplayOrder() - customControllableBean.getHomeDisplayOrder());

        }
        return datas;
    }

    /**
     * Shows a success popup that back cannot close, dismisses it after 2500 ms on mHandler, and
     * finishes the activity at that point when isFinish is true.
     */
    private void showSuccessDialog(boolean isFinish) {
        LoadingPopupView loadingPopup = new XPopup.Builder(mActivity).dismissOnBackPressed(false).hasShadowBg(false)
            .asLoading(getString(R.string.ty_del_scene_succ), R.layout._xpopup_center_impl_success);
        loadingPopup.show();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                if (isFinish) {
                    finish();
                }
            }
        }, 2500);
    }

    @Override
    public void finish() {
        super.finish();
        FenberenHelper.getEventBus().post(new EventDevice(2));
        this.overridePendingTransition(R.anim.slide_none_medium_time, R.anim.slide_top_to_bottom);
    }

    /**
     * One instance is made per deletion request, with the batch size and its item; all instances
     * share the activity's two lists. The reply that brings the finish count up to the batch size
     * posts type 1 with the successes and hides the loading view.
     */
    private class DeleteDeviceCallback implements IResultCallback {
        private int totalDeleteSize;
        private boolean isLastOne;
        private CustomControllableBean controllableBean;

        public DeleteDeviceCallback(int totalDeleteSize, boolean isLastOne, CustomControllableBean controllableBean) {
            this.totalDeleteSize = totalDeleteSize;
            this.isLastOne = isLastOne;
            this.controllableBean = controllableBean;
        }

        @Override
        public void onError(String errorCode, String errorMessage) {
            // A failure counts toward completion but is not posted as deleted; when the final
            // reply is a failure, no success popup is shown.
            deleteFinishBeans.add(controllableBean);
            if (deleteFinishBeans.size() == totalDeleteSize) {
                FenberenHelper.getEventBus().post(new EventDevice(1).append(deleteSuccessBeans));
                ProgressUtil.hideLoading();
            }
        }

        @Override
        public void onSuccess() {
            deleteSuccessBeans.add(controllableBean);
            deleteFinishBeans.add(controllableBean);
            // Computed before any rows are removed, so it is true only when the batch covered
            // every row. The activity then finishes after the popup only if all deletions
            // succeeded. Example: 3 rows, 3 selected, 3 successes finish the screen; 2 successes
            // and then a final success show the popup but stay open.
            boolean needReturnToHome = totalDeleteSize == mDeviceAdapter.getData().size();
            if (deleteFinishBeans.size() == totalDeleteSize) {
                FenberenHelper.getEventBus().post(new EventDevice(1).append(deleteSuccessBeans));
                ProgressUtil.hideLoading();
                showSuccessDialog(deleteSuccessBeans.size() == totalDeleteSize && needReturnToHome);
            }
        }
    }

    class CallBackReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}

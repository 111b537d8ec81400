/*
 * Lets the user pick a room of the current home and move a stored batch of devices and groups into
 * it. onCreate decodes the batch and a preselected room name from SPUtils, builds one row per
 * room, and marks the row whose name matches. Tapping a row makes it the only selection, and
 * adding a room through a popup creates it with the Tuya SDK and selects it. Confirm turns the
 * batch into DeviceAndGroupInRoomBean entries and moves them into the selected room. On success it
 * opens HomeActivity, finishes, and posts an UPDATE_HOME event.
 */
package com.fenberen.smart.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.R;
import com.fenberen.smart.home.HomeActivity;
import com.fenberen.smart.base.bean.CustomControllableBean;
import com.fenberen.smart.base.bean.MessageType;
import com.fenberen.smart.base.mvvm.activity.BaseViewBindActivity;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.databinding.ActivityMoveDeviceBinding;
import com.fenberen.smart.device.adapter.MoveDeviceAdapter;
import com.fenberen.smart.device.bean.MoveDeviceBean;
import com.fenberen.smart.device.mv.MoveDeviceViewModel;
import com.fenberen.smart.widget.GSInputConfirmPopupView;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.tools.SPUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MoveDeviceActivity extends BaseViewBindActivity<ActivityMoveDeviceBinding, MoveDeviceViewModel> {

    /**
     * Items to move, decoded from JSON; it stays empty when the stored string is empty. Each entry
     * is read through its device bean, or through its group bean when the device bean is null.
     */
    private ArrayList<CustomControllableBean> arrayList = new ArrayList<>();
    /**
     * Rebuilt from arrayList on every confirm tap and handed to the move call.
     */
    private ArrayList<DeviceAndGroupInRoomBean> deviceAndGroupInRoomBeans = new ArrayList<>();
    /**
     * One row per room, including rooms added on this screen; the adapter is given this same list,
     * so changes here are what it shows.
     */
    ArrayList<MoveDeviceBean> moveDeviceBeans = new ArrayList<>();
    MoveDeviceAdapter moveDeviceAdapter;
    /**
     * Target room row: null until a name matches or a row is tapped; the confirm button is enabled
     * only while it is set.
     */
    MoveDeviceBean selectedMoveDeviceBean;

    private List<RoomBean> roomBeans = new ArrayList<>();
    private int deviceType = 0;
    /**
     * Operation type posted on the event bus after a successful move.
     */
    public static final int UPDATE_HOME = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The second key holds a room name compared against room names below, not JSON.
        String devices = SPUtils.getInstance().getString("deviceManager_devices");
        String selectedName = SPUtils.getInstance().getString("deviceManager_groupBeans");
        if (!TextUtils.isEmpty(devices)){
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CustomControllableBean objects instead of generic maps.
            Type type = new TypeToken<ArrayList<CustomControllableBean>>() {
            }.getType();
            arrayList = GsonUtils.buildGson().fromJson(devices, type);
        }

        // Shows the batch size through the string format, e.g. three stored items fill the
        // placeholder with 3, and an empty batch shows 0.
        binding.tvContent.setText(String.format(mActivity.getResources().getString(R.string.c0320),arrayList.size()));

        roomBeans = FenberenHelper.getInstance().getCurrentHomeBean().getRooms();

        for (int i = 0; i < roomBeans.size(); i++) {
            MoveDeviceBean moveDeviceBean = new MoveDeviceBean();
            moveDeviceBean.setRoomBean(roomBeans.get(i));
            // Matching is by exact name. If two rooms share the name, both rows are marked
            // selected, but the later one becomes selectedMoveDeviceBean.
            if (!TextUtils.isEmpty(selectedName) && selectedName.equals(roomBeans.get(i).getName())) {
                moveDeviceBean.setSelect(true);
                selectedMoveDeviceBean = moveDeviceBean;
            }

            // Each row carries the room's current device list for the adapter to show.
            moveDeviceBean.setDeviceBeans((ArrayList) roomBeans.get(i).getDeviceList());
            moveDeviceBeans.add(moveDeviceBean);
        }

        // With no name match, confirm stays disabled until the user taps a row or adds a room.
        if (selectedMoveDeviceBean == null) {
            binding.tvConfirm.setEnabled(false);
        } else {
            binding.tvConfirm.setEnabled(true);
        }

        moveDeviceAdapter = new MoveDeviceAdapter(R.layout.item_move_device, moveDeviceBeans);
        moveDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Exclusive selection: for example, tapping row 2 of 4 sets only index 2 and
                // clears 0, 1 and 3. For any valid position this leaves selectedMoveDeviceBean
                // set.
                for (int i = 0; i < moveDeviceBeans.size(); i++) {
                    if (position == i) {
                        moveDeviceBeans.get(i).setSelect(true);
                        selectedMoveDeviceBean = moveDeviceBeans.get(i);
                    } else {
                        moveDeviceBeans.get(i).setSelect(false);
                    }
                }
                // Passes the same list back so the adapter redraws every row's selection state.
                moveDeviceAdapter.setNewData(moveDeviceBeans);
                if (selectedMoveDeviceBean == null) {
                    binding.tvConfirm.setEnabled(false);
                } else {
                    binding.tvConfirm.setEnabled(true);
                }
            }
        });

        // Must run before the back listener below, which replaces the plain finish handler set
        // here.
        setOnClickListener();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(moveDeviceAdapter);

        // Replaces the back listener set in setOnClickListener()
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when ClickCheck.isFastClick() returns true.
                if (ClickCheck.isFastClick()) {
                    finish();
                }
            }
        });

        //添加房间
        binding.rlAddRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popup for a new room name, capped at 50 characters by setMaxLen.
                GSInputConfirmPopupView inputPlugView = new GSInputConfirmPopupView(mActivity, R.layout._xpopup_center_impl_confirm_custom);
                inputPlugView.setTitleContent(getResources().getString(R.string.c0323), "", mActivity.getResources().getString(R.string.c0325));
                inputPlugView.setConfirmText(getResources().getString(R.string.c0313));
                inputPlugView.setMaxLen(50, false);
                inputPlugView.setListener(name -> {
                    // Empty input is ignored silently, with no loading shown and no SDK call made.
                    if (!TextUtils.isEmpty(name) && name.length() > 0) {
                        ProgressUtil.showLoading(mActivity,"");
                        // The room is created in the current home, and the spinner stays up until
                        // one of the callbacks hides it.
                        TuyaHomeSdk.newHomeInstance(FenberenHelper.getInstance().getCurrentHomeId()).addRoom(name, new ITuyaRoomResultCallback() {
                            @Override
                            public void onSuccess(RoomBean bean) {
                                //后来添加的房间，默认选中
                                for (int i = 0; i < moveDeviceBeans.size(); i++) {
                                    moveDeviceBeans.get(i).setSelect(false);
                                }
                                MoveDeviceBean moveDeviceBean = new MoveDeviceBean();
                                moveDeviceBean.setRoomBean(bean);
                                // The new room is appended as the last row, with no device list
                                // set.
                                moveDeviceBeans.add(moveDeviceBean);
                                moveDeviceBean.setSelect(true);
                                moveDeviceAdapter.setNewData(moveDeviceBeans);
                                selectedMoveDeviceBean = moveDeviceBean;
                                ProgressUtil.hideLoading();

                                // The confirm button follows whether the returned room bean is
                                // non-null.
                                if (selectedMoveDeviceBean.getRoomBean() == null) {
                                    binding.tvConfirm.setEnabled(false);
                                } else {
                                    binding.tvConfirm.setEnabled(true);
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                // On failure only the spinner is hidden, and the earlier selection
                                // has already been kept.
                                ProgressUtil.hideLoading();
                            }
                        });
                    }
                }, null);

                // The popup is destroyed on dismiss and opens the soft keyboard, moving up to stay
                // above it.
                new XPopup.Builder(mActivity).hasStatusBarShadow(false).
                        isDestroyOnDismiss(true).autoOpenSoftInput(true).moveUpToKeyboard(true).isDarkTheme(false)
                        .asCustom(inputPlugView).show();
            }
        });
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

    }

    private void setOnClickListener() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Cleared first so repeated confirm taps do not resend entries from earlier
                // attempts.
                deviceAndGroupInRoomBeans.clear();
                for (int i = 0; i < arrayList.size(); i++) {
                    DeviceAndGroupInRoomBean deviceAndGroupInRoomBean = new DeviceAndGroupInRoomBean();
                    // Devices are sent with their devId and type 6. Otherwise the group's id is
                    // turned into a string and sent with type 5.
                    if (arrayList.get(i).getDeviceBean() != null) {
                        deviceAndGroupInRoomBean.setId(arrayList.get(i).getDeviceBean().getDevId());
                        deviceAndGroupInRoomBean.setType(6);
                    } else {
                        deviceAndGroupInRoomBean.setId(arrayList.get(i).getGroupBean().getId() + "");
                        deviceAndGroupInRoomBean.setType(5);
                    }
                    deviceAndGroupInRoomBeans.add(deviceAndGroupInRoomBean);
                }
                LogUtils.d("onClick");
                ProgressUtil.showLoading(mActivity,"");
                // Relies on selectedMoveDeviceBean being set, which the enabled state of this
                // button tracks. The move targets that room's id.
                TuyaHomeSdk.newRoomInstance(selectedMoveDeviceBean.getRoomBean().getRoomId()).moveDevGroupListFromRoom(deviceAndGroupInRoomBeans, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        ProgressUtil.hideLoading();
                        LogUtils.d("onClick onSuccess");
                        // Opens home and closes this screen, then posts UPDATE_HOME so listeners
                        // reload the home.
                        startActivity(new Intent(mActivity, HomeActivity.class));
                        finish();
                        MessageType messageType = new MessageType();
                        messageType.setOperationType(UPDATE_HOME);
                        FenberenHelper.getEventBus().post(messageType);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        LogUtils.d("onClick onError");
                        // On error the spinner is hidden and the user stays here to retry.
                        ProgressUtil.hideLoading();
                    }
                });
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain finish; onCreate later replaces this listener with one that checks
                // ClickCheck.
                finish();
            }
        });
    }

    @Override
    public void showEmptyUI(Boolean isEmpty) {

    }

    @Override
    public void showLoadingUI(Boolean isLoading) {

    }

    @Override
    protected ActivityMoveDeviceBinding getViewBinding() {
        return ActivityMoveDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MoveDeviceViewModel createViewModel() {
        return new MoveDeviceViewModel();
    }
}

/*
 * Runs a screen where the user picks Bluetooth mesh sub-devices for a group, either building a new
 * group or editing an existing one. The constructor reads the launching intent, picks create or
 * edit mode, and fills two lists: chosen members and remaining candidates. Taps move devices
 * between the two lists. Confirming compares the chosen list with a snapshot taken at load time
 * and applies the additions and removals through MeshGroupDeviceListModel. In create mode it first
 * fetches a free local id, asks for a name and creates the group. Outcomes are sent as WHAT_ codes
 * and handled in handleMessage, which shows toasts, closes pages and raises events.
 */
package com.tuya.smart.group.mvp.presenter.bluemesh;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.IQurryDomainCallback;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.group.R;
import com.tuya.smart.group.action.GroupServiceManager;
import com.tuya.smart.group.activity.bluemesh.MeshGroupListActivity;
import com.tuya.smart.group.adapter.MeshGroupAddFailListAdapter;
import com.tuya.smart.group.mvp.contract.present.IMeshGroupListPresenter;
import com.tuya.smart.group.mvp.contract.view.IMeshGroupDeviceListView;
import com.tuya.smart.group.usecase.bean.MeshGroupFailBean;
import com.tuya.smart.group.usecase.callback.IMeshGetEnableGroupCallback;
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener;
import com.tuya.smart.group.usecase.model.bluemesh.MeshGroupDeviceListModel;
import com.tuya.smart.group.utils.ParseMeshUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.api.bluemesh.IAddGroupCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.uispecs.component.ProgressUtils;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.utils.ProgressUtil;
import com.tuya.smart.utils.ToastUtil;
import com.tuyasmart.stencil.event.EventSender;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import com.tuyasmart.stencil.utils.MessageUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MeshGroupDeviceListPresenter extends BasePresenter implements IMeshGroupListPresenter {

    protected ITuyaBlueMeshDevice mTuyaBlueMesh;
    protected MeshGroupDeviceListModel mMeshGroupDeviceListModel;
    protected IMeshGroupDeviceListView mView;
    private static final String TAG = "GroupDeviceListPresenter";

    /**
     * onClickSelect treats ADD_ACTION as a tap on a device that is already chosen and moves it out
     * of the chosen list. Any other value moves the device into the chosen list.
     */
    public static final int ADD_ACTION = 1;
    public static final int FOUND_ACTION = 2;

    /**
     * Values of msg.what that handleMessage switches on. The FAILURE codes expect a Result in
     * msg.obj, and WHAT_ADD_GROUP_SUCCESS expects the group id as a Long.
     */
    public static final int WHAT_QUERY_DEVICES_FAILURE = 1;
    public static final int WHAT_QUERY_DEVICES_SUCCESS = 2;
    public static final int WHAT_ADD_GROUP_FAILURE = 3;
    public static final int WHAT_ADD_GROUP_SUCCESS = 4;
    public static final int WHAT_EDIT_DEVICE_FAILURE = 5;
    public static final int WHAT_EDIT_DEVICE_SUCCESS = 6;
    public static final int WHAT_DELETE_DEVICE_SUCCESS = 8;
    /**
     * MODE stays 0 until initData sets MODE_EDIT, when the intent carries a group id, or
     * MODE_CREATE otherwise.
     */
    protected static final int MODE_CREATE = 1;
    protected static final int MODE_EDIT = 2;

    protected int MODE = 0;
    protected long mGroupId;
    protected GroupBean groupBean;
    protected Activity mActivity;
    protected ITuyaGroup mGroup;
    protected String mMeshId;
    protected String mVendorId;
    protected String groupName;
    /**
     * mAddDeviceBean holds the chosen members and mFoundDeviceBean the candidates not chosen. Both
     * are changed in place by the tap handlers and are passed as they are to the view.
     */
    protected ArrayList<DeviceBean> mFoundDeviceBean = new ArrayList<>();
    protected ArrayList<DeviceBean> mAddDeviceBean = new ArrayList<>();
    /**
     * Snapshots of the state at load time. getAddDevice and getDeleteDevice compare against
     * mOldAddDeviceBean. In create mode it stays empty, so every chosen device counts as an
     * addition.
     */
    protected ArrayList<DeviceBean> mOldFoundDeviceBean = new ArrayList<>();
    protected ArrayList<DeviceBean> mOldAddDeviceBean = new ArrayList<>();
    /**
     * Kept so that showInputNameDialog does not open a second name dialog while one is showing.
     */
    private Dialog inputNameDialog;
    /**
     * Device id from the intent. In create mode this device is chosen in advance if it is online.
     */
    private String devId;

    /**
     * Order matters: initData needs mView and mActivity for the title, and getData depends on the
     * MODE that initData sets.
     */
    public MeshGroupDeviceListPresenter(MeshGroupListActivity activity, IMeshGroupDeviceListView view) {
        mActivity = activity;
        mView = view;
        initModel();
        initData();
        getData();
    }

    protected void initModel() {
        mMeshGroupDeviceListModel = new MeshGroupDeviceListModel(mActivity);
    }

    protected void initData() {
        devId = mActivity.getIntent().getStringExtra("devId");
        // The group id is read as a long extra with -1 as the default. If it is missing, a string
        // extra is parsed as decimal, so "123" becomes 123. A null or empty string keeps -1 and
        // leads to create mode, and a non-numeric string throws NumberFormatException.
        long groupId = mActivity.getIntent().getLongExtra("groupId", -1);
        if (groupId == -1) {
            String groupIdStr = mActivity.getIntent().getStringExtra("groupId");
            if (null != groupIdStr && !groupIdStr.isEmpty())
                groupId = Long.parseLong(groupIdStr);
        }
        L.d(TAG, "groupId=" + groupId);
        // This vendor id decides which devices filterDevice keeps. In edit mode it is replaced by
        // the vendor id parsed from the group's category, when that category is non-null.
        if (mActivity.getIntent().getStringExtra("extra_vendor_id") != null) {
            mVendorId = ParseMeshUtils.getDeviceMainVenderId(mActivity.getIntent().getStringExtra("extra_vendor_id"));
        }
        mMeshId = mActivity.getIntent().getStringExtra("meshId");
        // mMeshId must already be read here, because the mesh device instance is built for it.
        mTuyaBlueMesh = getMeshDevice(mMeshId);
        if (groupId != -1) {
            mGroupId = groupId;
            MODE = MODE_EDIT;
            groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(mGroupId);
            if (groupBean != null) {
                if (groupBean.getCategory() != null) {
                    mVendorId = ParseMeshUtils.getDeviceMainVenderId(groupBean.getCategory());
                }
                groupName = groupBean.getName();
            }
            mView.setGroupTitle(mActivity.getString(R.string.group_edit_title));
        } else {
            MODE = MODE_CREATE;
            mView.setGroupTitle(mActivity.getString(R.string.group_create));
        }
    }

    /**
     * Create mode lists every matching mesh device. Edit mode loads the group and splits the
     * devices into members and candidates.
     */
    public void getData() {
        if (MODE == MODE_CREATE) {
            queryMeshDevices();
        } else {
            initGroup();
        }
    }

    /**
     * If the group bean is missing, only a toast is shown. mGroup stays null, so later
     * checkGroupInit calls fail and the device list is never filled.
     */
    private void initGroup() {
        groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(mGroupId);
        if (groupBean != null) {
            mGroup = getMeshGroupInstance(mGroupId);
            queryDevicesByGroupId();
        } else {
            ToastUtil.shortToast(mActivity, "group init fail");
        }

    }

    /**
     * 获取全部的mesh 子设备列表
     */
    protected void queryMeshDevices() {
        // Only the candidate list is cleared here. Each device that passes filterDevice goes to
        // the candidates and their snapshot, except the intent's device, which goes straight to
        // the chosen list if it is online. The result is sent as WHAT_QUERY_DEVICES_SUCCESS, whose
        // handler calls updateDeviceList.
        mView.loadStart();
        mFoundDeviceBean.clear();
        List<DeviceBean> deviceBeans = TuyaHomeSdk.getDataInstance().getMeshDeviceList(mMeshId);
        for (DeviceBean deviceBean : deviceBeans) {
            if (!filterDevice(deviceBean)) {
                continue;
            }
            // If the intent's device is offline, it falls through and becomes an ordinary
            // candidate.
            if (TextUtils.equals(devId, deviceBean.devId) && deviceBean.getIsOnline()) {
                mAddDeviceBean.add(deviceBean);
                continue;
            }

            mFoundDeviceBean.add(deviceBean);
            mOldFoundDeviceBean.add(deviceBean);
        }
        mHandler.sendMessage(MessageUtil.getResultMessage(WHAT_QUERY_DEVICES_SUCCESS, mFoundDeviceBean));
    }

    /**
     * Keeps non-virtual devices whose category yields the same main vendor id as mVendorId.
     * TextUtils.equals counts two nulls as equal.
     */
    protected boolean filterDevice(DeviceBean deviceBean) {
        return !deviceBean.isVirtual() && TextUtils.equals(ParseMeshUtils.getDeviceMainVenderId(deviceBean.getCategory()),mVendorId);
    }

    /**
     * 查询群组里的成员设备
     */
    public void queryDevicesByGroupId() {
        // Both lists are cleared, and every filtered mesh device starts as a candidate. Those
        // whose devId appears in the group's device list are then moved to the chosen list. For
        // example, with filtered devices A, B and C and group members B, the chosen list is [B]
        // and the candidates are [A, C].
        mView.loadStart();
        mFoundDeviceBean.clear();
        mAddDeviceBean.clear();
        List<DeviceBean> deviceBeans = TuyaHomeSdk.getDataInstance().getMeshDeviceList(mMeshId);
        for (DeviceBean deviceBean : deviceBeans) {
            if (!filterDevice(deviceBean)) {
                continue;
            }
            mFoundDeviceBean.add(deviceBean);
            L.d("meshdev", "bean---> " + " nodeid:" + deviceBean.getNodeId() + "  productId:" + deviceBean.getProductId() + "   devId:" + deviceBean.getDevId());
        }
        List<DeviceBean> groupDevices = TuyaHomeSdk.getDataInstance().getGroupDeviceList(mGroupId);
        // Snapshots are taken only when the group has devices. For an empty group both snapshots
        // stay empty, so every device chosen later counts as an addition.
        if (groupDevices != null && groupDevices.size() > 0) {
            List<DeviceBean> devBeans = new ArrayList<DeviceBean>();
            devBeans.addAll(mFoundDeviceBean);
            // The loop runs over the copy devBeans, because removing from mFoundDeviceBean while
            // iterating over it would throw ConcurrentModificationException.
            for (DeviceBean deviceBean : devBeans) {
                for (DeviceBean groupDevice : groupDevices) {
                    if (groupDevice.getDevId().equals(deviceBean.getDevId())) {
                        mAddDeviceBean.add(deviceBean);
                        mFoundDeviceBean.remove(deviceBean);
                    }
                }
            }
            mOldAddDeviceBean.addAll(mAddDeviceBean);
            mOldFoundDeviceBean.addAll(mFoundDeviceBean);
        }
        // Unlike queryMeshDevices, this pushes the lists to the view directly rather than going
        // through a handler message.
        updateDeviceList();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_QUERY_DEVICES_FAILURE:
                Result result = (Result) msg.obj;
                ToastUtil.showToast(mActivity, result.getError());
                break;
            case WHAT_QUERY_DEVICES_SUCCESS:
                updateDeviceList();
                break;
            case WHAT_ADD_GROUP_SUCCESS:
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.success));
                GroupServiceManager.onGroupAdd((Long) msg.obj);
                mView.finishActivity();
                if (MODE == MODE_CREATE) {
                    EventSender.closeBeforeActivity();//通用关闭
                    //发送跳到group 列表界面
                    EventSender.sendJumpToGroupPage((Long) msg.obj);
                }
                break;
            case WHAT_ADD_GROUP_FAILURE:
                Result addResult = (Result) msg.obj;
                ToastUtil.showToast(mActivity, addResult.getError());
                break;
            case WHAT_EDIT_DEVICE_SUCCESS:
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.success));
                mView.finishActivity();
                break;
            case WHAT_DELETE_DEVICE_SUCCESS:
                L.e(TAG, "WHAT_DELETE_DEVICE_SUCCESS ");
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.success));
                mView.finishActivity();
                if (MODE == MODE_EDIT) {
                    EventSender.closeBeforeActivity();//通用关闭
                    //通知列表页面删除
                    TuyaSdk.getEventBus().post(new PageCloseEventModel());
                }
                break;
            case WHAT_EDIT_DEVICE_FAILURE:
                Result editResult = (Result) msg.obj;
                ToastUtil.showToast(mActivity, editResult.getError());
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * Hands the view the live lists, so its later changes and this presenter's changes share the
     * same objects.
     */
    private void updateDeviceList() {
        mView.updateAddDeviceList(mAddDeviceBean, mFoundDeviceBean);
        mView.loadFinish();
    }

    /**
     * 输入群组名称的弹窗
     */
    public void showInputNameDialog(final String localId) {
        if (inputNameDialog != null && inputNameDialog.isShowing()) {
            return;
        }
        // groupName is set by doConfirm through getGroupName just before this runs, so it supplies
        // the default name in the dialog.
        String defaultName = groupName;
        inputNameDialog = FamilyDialogUtils
                .showInputNotEmptyDialog(mActivity, mActivity.getString(R.string.group_rename_dialog_title), ""
                        , "", mActivity.getString(R.string.group_add_default_name, defaultName),
                        mActivity.getString(R.string.save), mActivity.getString(R.string.cancel), new FamilyDialogUtils.SaveListener() {
                            @Override
                            public boolean onConfirm(String content) {
                                // An empty name only shows a toast. A non-empty name starts
                                // createMeshGroup with the id obtained in doConfirm. Both branches
                                // return false.
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtil.shortToast(mActivity, R.string.group_add_name_empty);
                                    return false;
                                } else {
                                    createMeshGroup(content, localId);
                                    return false;
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
    }

    /**
     * Overridable factory used by initData to get the mesh device.
     */
    protected ITuyaBlueMeshDevice getMeshDevice(String meshId) {
        return TuyaHomeSdk.newBlueMeshDeviceInstance(mMeshId);
    }

    /**
     * Overridable factory for the group handle used by initGroup and createMeshGroup.
     */
    protected ITuyaGroup getMeshGroupInstance(long groupId) {
        return TuyaHomeSdk.newBlueMeshGroupInstance(mGroupId);
    }

    /**
     * create group
     */
    public void createMeshGroup(final String content, String localId) {
        // Asks the mesh device to create a group with the entered name, the vendor id and the free
        // local id. On success it stores the new id, bean, handle and name before calling
        // operateDevice, because the model reads mGroup to add the chosen devices. On error it
        // shows a toast with the message and ends the loading state.
        mView.loadStart();
        ITuyaBlueMeshDevice blueMeshDevice = mTuyaBlueMesh;
        L.e(TAG, "createMeshGroup  localId:" + localId);
        blueMeshDevice.addGroup(content, mVendorId, localId, new IAddGroupCallback() {
            @Override
            public void onSuccess(long groupId) {
                L.d(TAG, "addMeshDevicetoGroup onSuccess ");
                mGroupId = groupId;
                groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(mGroupId);
                mGroup = getMeshGroupInstance(groupId);
                groupName = content;
                operateDevice();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                L.e(TAG, "addMeshDevicetoGroup error " + errorCode + "  " + errorMsg);
                ToastUtil.shortToast(mActivity, mActivity.getString(com.tuyasmart.stencil.R.string.fail) + " " + errorMsg);
                mView.loadFinish();
            }
        });
    }

    /**
     * Returns the devIds of the chosen list, in list order.
     */
    private List<String> getSelectedDeviceIds() {
        List<String> devIds = new ArrayList<>();
        for (DeviceBean bean : mAddDeviceBean) {
            devIds.add(bean.getDevId());
        }
        return devIds;
    }

    /**
     * 删除群组
     */
    public void dismissGroup() {
        // Errors from dismissGroup are logged and shown in a toast. Success goes through the
        // handler, which closes the page.
        if (!checkGroupInit()) {
            return;
        }
        // Reached only when mGroup is non-null.
        mGroup.dismissGroup(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                L.e(TAG, "dismissGroup fail " + code + "  " + error);
                ToastUtil.shortToast(mActivity, mActivity.getString(com.tuyasmart.stencil.R.string.fail) + " " + error);
            }

            @Override
            public void onSuccess() {
                L.d(TAG, "dismissGroup success ");
                mHandler.sendEmptyMessage(WHAT_DELETE_DEVICE_SUCCESS);
            }
        });
    }

    /**
     * 检查群组初始化实例是否成功
     */
    public boolean checkGroupInit() {
        // Guards group operations when initGroup found no group bean or no group has been created
        // yet.
        if (mGroup == null) {
            ToastUtil.shortToast(mActivity, "group init fail");
            return false;
        }
        return true;
    }

    /**
     * 移除了个设备
     */
    public void removeDeviceToMeshGroup(DeviceBean deviceBean) {
        // The device is appended to the candidates even if it was not in the chosen list. In that
        // case remove does nothing, and the candidates can hold a duplicate.
        mAddDeviceBean.remove(deviceBean);
        mFoundDeviceBean.add(deviceBean);
    }

    /**
     * 添加了个设备
     */
    public void addDeviceToMeshGroup(DeviceBean deviceBean) {
        L.e(TAG, "addDeviceToMeshGroup  getDevId：" + deviceBean.getDevId());
        // Mirror of removeDeviceToMeshGroup, with the same duplicate behaviour if the device was
        // not a candidate.
        mFoundDeviceBean.remove(deviceBean);
        mAddDeviceBean.add(deviceBean);
    }


    protected String getGroupName(String localId) {
        // The default name is the first chosen device's name when there is one. Otherwise localId
        // is parsed as hexadecimal and reduced by 32768. For example, "8003" gives 32771 − 32768 =
        // 3 and a label ending in 3, while "8000" gives 0 and the bare label. A non-hex localId
        // throws NumberFormatException.
        if (mAddDeviceBean.size() > 0) {
            return mAddDeviceBean.get(0).getName();
        }
        int index = Integer.parseInt(localId, 16) - 32768;
        if (index > 0) {
            return mActivity.getString(R.string.group_item_flag) + index;
        } else {
            return mActivity.getString(R.string.group_item_flag);
        }
    }

    @Override
    public void doConfirm() {
        // Create mode shows loading while the model fetches a free local id for the mesh. Edit
        // mode applies changes only if the comparison finds something, and otherwise just closes
        // the page.
        if (MODE == MODE_CREATE) {
            ProgressUtil.showLoading(mActivity, mActivity.getString(R.string.loading));
            mMeshGroupDeviceListModel.getEnableGroupId(mMeshId, new IMeshGetEnableGroupCallback() {
                @Override
                public void onSuccess(final String localId) {
                    L.d(TAG, "request localId " + localId);
                    ProgressUtil.hideLoading();
                    // groupName is prepared before the dialog opens. The dialog is shown through
                    // observeOn(mainThread), so it is built on the UI thread whichever thread runs
                    // this callback.
                    groupName = getGroupName(localId);
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    //弹窗效果
                                    showInputNameDialog(localId);
                                }
                            });
                }

                @Override
                public void onFail(String errorMsg) {
                    L.d(TAG, "request localId fail:" + errorMsg);
                    ProgressUtil.hideLoading();
                    ToastUtil.shortToast(mActivity, errorMsg);
                }
            });
        } else {
            //check if save
            if (!getAddDevice().isEmpty() || !getDeleteDevice().isEmpty()) {
                // Edit mode applies the differences to the existing group; mGroup was set by
                // initGroup.
                operateDevice();
            } else {
                mView.finishActivity();
            }
        }
    }

    /**
     * Computes the additions and removals once, then shows a non-cancellable progress dialog. Its
     * text is "%s/N", where N is the total, so 2 additions and 1 removal show "0/3". After 1000 ms
     * the model applies the changes to mGroup. Progress updates and the final result are posted
     * back through mHandler.
     */
    public void operateDevice() {
        if (isPageFinishing())
            return;
        final ArrayList<DeviceBean> addBeans = getAddDevice();
        final ArrayList<DeviceBean> removeBeans = getDeleteDevice();
        String progress = "%s/" + (addBeans.size() + removeBeans.size());
        String s = String.format(progress, "0");
        final Dialog dialog = new Dialog(mActivity, com.tuya.smart.base.R.style.TY_Progress_Dialog);
        Window window = dialog.getWindow();
        // Without a window it returns before showing anything or applying changes.
        if (window == null)
            return;
        dialog.setContentView(R.layout.bluemesh_dialog_progress);
        TextView tvMsg = dialog.findViewById(R.id.tvProgressTitle);
        tvMsg.setText(s);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again because the page may finish during the one-second delay.
                if (isPageFinishing())
                    return;
                mMeshGroupDeviceListModel.operateDevice(mGroup, addBeans, removeBeans, new IMeshOperateGroupListener() {
                    @Override
                    public void operateSuccess(DeviceBean deviceBean, final int successCount) {
                        L.d(TAG, "operateSuccess bean:" + deviceBean.getName() + "success " + successCount);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The model's running success count fills the placeholder, so with
                                // N = 3 and two done the text reads "2/3".
                                tvMsg.setText(String.format(progress, successCount + ""));
                            }
                        });
                    }

                    @Override
                    public void operateFinish(final ArrayList<MeshGroupFailBean> failList) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A null or empty failure list counts as full success. Otherwise
                                // the failure dialog gets the list and the total count, which it
                                // compares to decide the create-mode outcome.
                                if (failList == null || failList.isEmpty()) {
                                    showOperateSuccessDialog();
                                } else {
                                    showOperateFaileDialog(failList, addBeans.size() + removeBeans.size());
                                }
                                if (failList != null) {
                                    for (MeshGroupFailBean bean : failList) {
                                        L.e(TAG, "opera}teFinish fail:" + bean.getName());
                                    }
                                }
                                dialog.cancel();
                            }
                        });
                    }

                    @Override
                    public void operateFail(DeviceBean deviceBean, final int successCount) {
                        L.d(TAG, "operateFail bean:" + deviceBean.getName() + "success " + successCount);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A failed device still reports the current success count, so the
                                // numerator counts only successes.
                                tvMsg.setText(String.format(progress, successCount + ""));

                            }
                        });
                    }
                });
            }
        }, 1000);
    }

    /**
     * Treats a missing view or activity, or an activity that is finishing or destroyed, as a page
     * that should ignore late callbacks.
     */
    private boolean isPageFinishing() {
        if (mView == null || mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Both modes reuse WHAT_ADD_GROUP_SUCCESS, so an edit that succeeds also shows the success
     * toast, calls onGroupAdd and closes the page.
     */
    public void showOperateSuccessDialog() {
        mHandler.sendMessage(MessageUtil.getMessage(WHAT_ADD_GROUP_SUCCESS, mGroupId));
    }

    /**
     * Lists the failed devices in a dialog. On confirm in create mode, if every operation failed
     * (for example 3 failures out of 3), it registers the group, closes this page and earlier
     * pages, and does not jump. A partial failure goes through the normal success path, which
     * jumps to the group page. In edit mode the page just closes.
     */
    public void showOperateFaileDialog(final ArrayList<MeshGroupFailBean> failList, final int operateDeviceCount) {
        MeshGroupAddFailListAdapter adapter = new MeshGroupAddFailListAdapter(mActivity);
        adapter.setData(failList);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.bluemesh_dialog_custom_list, null);
        RecyclerView deviceView = view.findViewById(R.id.dialog_simple_listview);
        deviceView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        deviceView.setAdapter(adapter);
        FamilyDialogUtils.showCustomDialog(mActivity, mActivity.getString(R.string.ty_mesh_ble_group_list_failure), "", mActivity.getString(R.string.ty_alert_confirm), "", false, view, new BooleanConfirmAndCancelListener() {

            @Override
            public boolean onConfirm(Object data) {
                if (MODE == MODE_CREATE) {
                    if (failList.size() == operateDeviceCount) {
                        GroupServiceManager.onGroupAdd(mGroupId);
                        mView.finishActivity();
                        EventSender.closeBeforeActivity();
                    } else {
                        mHandler.sendMessage(MessageUtil.getMessage(WHAT_ADD_GROUP_SUCCESS, mGroupId));
                    }
                } else {
                    mView.finishActivity();
                }
                return false;
            }

            @Override
            public boolean onCancel(Object data) {
                return false;
            }
        });
    }


    /**
     * Chosen devices missing from the load-time snapshot, matched with DeviceBean.equals. For
     * example, a snapshot of [B] and a current list of [B, C] give [C].
     */
    public ArrayList<DeviceBean> getAddDevice() {
        ArrayList<DeviceBean> list = new ArrayList<>();
        for (DeviceBean bean : mAddDeviceBean) {
            if (!mOldAddDeviceBean.contains(bean)) {
                list.add(bean);
            }
        }
        L.e(TAG, "getAddDevice:" + list.size());
        return list;
    }

    /**
     * Snapshot devices no longer chosen. For example, a snapshot of [B] and a current list of [C]
     * give [B].
     */
    public ArrayList<DeviceBean> getDeleteDevice() {
        ArrayList<DeviceBean> list = new ArrayList<>();
        for (DeviceBean bean : mOldAddDeviceBean) {
            if (!mAddDeviceBean.contains(bean)) {
                list.add(bean);
            }
        }
        L.e(TAG, "getDeleteDevice:" + list.size());
        return list;
    }

    /**
     * Returns true as soon as any mesh device is reported online locally. A null or empty list
     * gives false.
     */
    public boolean checkIsLocalOnline() {
        List<DeviceBean> deviceBeans = TuyaHomeSdk.getDataInstance().getMeshDeviceList(mMeshId);
        if (deviceBeans == null || deviceBeans.isEmpty())
            return false;

        for (DeviceBean bean : deviceBeans) {
            if (bean.getIsLocalOnline()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void doBack() {
        mView.finishActivity();
    }

    @Override
    public void onDestroy() {
        if (mTuyaBlueMesh != null) {
            mTuyaBlueMesh.onDestroy();
        }
        if (mGroup != null) {
            mGroup.onDestroy();
        }
    }

    @Override
    public void onClickSelect(int opt, DeviceBean devBean) {
        // Offline devices cannot be moved between the lists. A dialog is shown instead.
        if (!devBean.getIsOnline()) {
            showHelpPageDialog();
            return;
        }
        if (opt == ADD_ACTION) {
            removeDeviceToMeshGroup(devBean);
        } else {
            addDeviceToMeshGroup(devBean);
        }
    }

    @Override
    public void showHelpPageDialog() {
        String cancelLabel = mActivity.getString(R.string.ty_mesh_ble_open_help);
        FamilyDialogUtils.showConfirmAndCancelDialog(mActivity
                , null,
                mActivity.getString(R.string.ty_mesh_ble_group_unadmin)
                , mActivity.getString(R.string.cancel_tip)
                , cancelLabel, new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                    }

                    @Override
                    public void onCancelClick() {
                        gotoHelp();
                    }
                });
    }

    /**
     * 开启blueMesh help H5
     */
    private void gotoHelp() {
        // A full-page loading view covers the domain lookup for biz code "faq" and key "mesh2". On
        // success the returned URL is opened through UrlRouter with a title in the bundle. On
        // error the loading view is hidden and a toast is shown.
        ProgressUtils.showLoadingViewFullPage(mActivity);
        TuyaHomeSdk.getUserInstance().queryDomainByBizCodeAndKey("faq", "mesh2", new IQurryDomainCallback() {
            @Override
            public void onSuccess(String url) {
                ProgressUtils.hideLoadingViewFullPage();
                Bundle bundle = new Bundle();
                bundle.putString("Title", mActivity.getString(R.string.ty_mesh_ble_user_help_title));
                UrlRouter.execute(UrlRouter.makeBuilder(mActivity, url, bundle));
            }

            @Override
            public void onError(String error, String errorCode) {
                ProgressUtils.hideLoadingViewFullPage();
                ToastUtil.shortToast(mActivity, errorCode);
            }
        });
    }

    /**
     * Confirming deletes the whole group through dismissGroup. Cancelling does nothing.
     */
    private void showEmptyListDialog() {
        FamilyDialogUtils.showConfirmAndCancelDialog(mActivity
                , mActivity.getString(R.string.ty_simple_confirm_title),
                mActivity.getString(R.string.ty_mesh_ble_group_nodevice)
                , mActivity.getString(R.string.operation_delete)
                , mActivity.getString(R.string.cancel), new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        dismissGroup();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    /**
     * Choice 0 saves through doConfirm, choice 1 discards and closes the page, and cancel leaves
     * the page as it is.
     */
    public void showSaveDialog() {
        FamilyDialogUtils.centerChooseDialog(mActivity
                , mActivity.getString(R.string.ty_mesh_ble_group_list_save)
                , ""
                , new String[]{mActivity.getString(R.string.save), mActivity.getString(R.string.ty_mesh_ble_discard)}
                , mActivity.getString(R.string.cancel)
                , new FamilyDialogUtils.SingleChooseListener() {

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onChoose(int position) {
                        if (position == 0) {
                            doConfirm();
                        } else if (position == 1) {
                            mView.finishActivity();
                        }
                    }
                });
    }

}

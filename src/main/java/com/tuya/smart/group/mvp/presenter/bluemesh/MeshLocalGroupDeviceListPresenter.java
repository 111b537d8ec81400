/*
 * Backs a screen for editing which Bluetooth mesh devices belong to a local group. On construction
 * it reads the group id, mesh id and comma-separated vendor ids from the launching intent. It then
 * asks the SDK for the group's node ids and splits the mesh's devices into those already in the
 * group and matching candidates. Clicks move devices between the two lists. Confirming diffs the
 * lists against a snapshot taken at load time and hands the additions and removals to the model,
 * showing progress in a dialog. UI work after asynchronous calls goes through mHandler messages or
 * posts.
 */
package com.tuya.smart.group.mvp.presenter.bluemesh;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;
import com.tuya.smart.android.blemesh.callback.ILocalQueryGroupDevCallback;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.IQurryDomainCallback;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.group.R;
import com.tuya.smart.group.activity.bluemesh.MeshGroupListActivity;
import com.tuya.smart.group.adapter.MeshGroupAddFailListAdapter;
import com.tuya.smart.group.mvp.contract.present.IMeshGroupListPresenter;
import com.tuya.smart.group.mvp.contract.view.IMeshGroupDeviceListView;
import com.tuya.smart.group.usecase.bean.MeshGroupFailBean;
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener;
import com.tuya.smart.group.usecase.model.bluemesh.MeshGroupDeviceListModel;
import com.tuya.smart.group.utils.ParseMeshUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uispecs.component.ProgressUtils;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.utils.DialogUtil;
import com.tuya.smart.utils.ProgressUtil;
import com.tuya.smart.utils.ToastUtil;
import com.tuyasmart.stencil.utils.MessageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 蓝牙创建局域网分组子设备代理
 */
public class MeshLocalGroupDeviceListPresenter extends BasePresenter implements IMeshGroupListPresenter{
    private static final String TAG = "MeshLocalGroupDeviceListPresenter";

    /**
     * Intent extra key for the local group id that initData reads.
     */
    public static final String EXTRA_LOCAL_GROUP_ID = "extra_local_group_id";

    protected Activity mActivity;
    protected IMeshGroupDeviceListView mView;

    /**
     * Action type passed to onClickSelect for a device already in the group list; any other value
     * is treated as a candidate. FOUND_ACTION is also the message code that triggers
     * updateDeviceList.
     */
    public static final int ADD_ACTION = 1;
    public static final int FOUND_ACTION = 2;

    protected ITuyaBlueMeshGroup mMeshLocalGroup;

    /**
     * Candidates are mesh devices that match a vendor id but are not in the group. mAddDeviceBean
     * holds the group's membership as currently edited. The two Old lists are copies taken once
     * loading finishes, and getAddDevice and getDeleteDevice diff against them.
     */
    protected ArrayList<DeviceBean> mFoundDeviceBean = new ArrayList<>();
    protected ArrayList<DeviceBean> mAddDeviceBean = new ArrayList<>();
    protected ArrayList<DeviceBean> mOldFoundDeviceBean = new ArrayList<>();
    protected ArrayList<DeviceBean> mOldAddDeviceBean = new ArrayList<>();

    protected String mLocalId;
    protected String mMeshId;
    protected String mVendorId;
    protected MeshGroupDeviceListModel mMeshGroupDeviceListModel;

    /**
     * initData runs inside the constructor, so the query starts and the view receives loadStart
     * before the constructor returns; the view must be usable by then.
     */
    public MeshLocalGroupDeviceListPresenter(MeshGroupListActivity activity, IMeshGroupDeviceListView view) {
        mActivity = activity;
        mView = view;
        mMeshGroupDeviceListModel = new MeshGroupDeviceListModel(activity);
        initData();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // FOUND_ACTION comes from showDevices once the lists are built. Code 4 is sent by
        // showOperateSuccessDialog and leads to a success toast and closing the screen. Every
        // message also falls through to the base handler.
        switch (msg.what) {
            case FOUND_ACTION: {
                updateDeviceList();
                break;
            }

            case 4: {
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.success));
                mView.finishActivity();
                break;
            }
        }

        return super.handleMessage(msg);
    }

    private void initData() {
        mLocalId = mActivity.getIntent().getStringExtra(EXTRA_LOCAL_GROUP_ID);
        mMeshId = mActivity.getIntent().getStringExtra("meshId");
        mVendorId = mActivity.getIntent().getStringExtra("extra_vendor_id");
        // The group object is built from the intent's local id and mesh id, and it is released in
        // onDestroy.
        mMeshLocalGroup = TuyaHomeSdk.newBlueMeshLocalGroupInstance(mLocalId, mMeshId, "FFFF");
        queryGroupDevice();
    }

    private void queryGroupDevice() {
        mView.loadStart();
        ProgressUtil.showLoading(mActivity, mActivity.getString(R.string.loading));
        // Both outcomes hide the loading indicator and go through showDevices. On error an empty
        // node list is used, so the group shows as empty and every matching device becomes a
        // candidate.
        mMeshLocalGroup.queryDeviceInGroupByLocal(new ILocalQueryGroupDevCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                L.d(TAG, "query group dev error " + errorCode + "  " + errorMessage);
                ProgressUtil.hideLoading();
                showDevices(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<String> lists) {
                L.d(TAG, "query group dev " + lists);
                ProgressUtil.hideLoading();
                showDevices(lists);
            }
        });
    }


    private void showDevices(List<String> lists) {
        // Rebuilds both lists from scratch: every device of the mesh is tested against each vendor
        // id, then the group's node ids are resolved to devices.
        mFoundDeviceBean.clear();
        mAddDeviceBean.clear();
        List<DeviceBean> deviceBeans = TuyaHomeSdk.getDataInstance().getMeshDeviceList(mMeshId);
        List<String> venderIdList = getVendorIdList();
        // Without any vendor id nothing can match, so a toast is shown and the method returns
        // without posting lists or calling loadFinish.
        if (venderIdList.isEmpty()) {
            ToastUtil.shortToast(mActivity, "parameter error");
            return;
        }
        // A set keeps a device that matches several vendor ids from being added twice; its
        // iteration order decides the candidate order.
        Set<DeviceBean> foundBeanSet = new HashSet<>();
        for (DeviceBean item : deviceBeans) {
            for (String vendorId : venderIdList) {
                String temVenderId = ParseMeshUtils.getDeviceMainVenderId(item.getCategory());
                // Devices whose category yields no main vendor id are skipped for every vendor id.
                if (TextUtils.isEmpty(temVenderId))
                    continue;
                if (item.isBlueMesh()) {
                    // For classic Bluetooth mesh devices, a vendor id starting with FF matches any
                    // device whose characters 2 to 3 agree; for example, FF12 matches both 0112
                    // and 3412. Any other vendor id must be equal. The continue keeps these
                    // devices out of the sig mesh rule below.
                    if (vendorId.startsWith("FF")) {
                        if (TextUtils.equals(vendorId.substring(2, 4), temVenderId.substring(2, 4))) {
                        //同一个smallVendore占一位
                            foundBeanSet.add(item);
                        }
                    } else {
                        if (TextUtils.equals(vendorId, temVenderId)) {
                            foundBeanSet.add(item);
                        }
                    }
                    continue;
                }

                // All other devices use the sig mesh rule. If the vendor id's second character is
                // F, only the product type is compared: 1F02 gives type 21, so it matches 1302,
                // which also gives 21. Otherwise the ids must be equal.
                if (getSigMeshSmallProductType(vendorId).equals("F")) {
                    if (TextUtils.equals(getSigMeshProductType(vendorId), getSigMeshProductType(temVenderId))) {
                        foundBeanSet.add(item);
                    }
                } else {
                    if (TextUtils.equals(vendorId, temVenderId)) {
                        foundBeanSet.add(item);
                    }
                }
            }
        }
        mFoundDeviceBean.addAll(foundBeanSet);
        // Node ids that don't resolve to a device of this mesh are dropped.
        for (String nodeId : lists) {
            DeviceBean bean = TuyaHomeSdk.getDataInstance().getSubDeviceBeanByNodeId(mMeshId, nodeId);
            if (bean != null) {
                mAddDeviceBean.add(bean);
            }
        }

        /**
         * mFoundDeviceBean移除已添加设备
         */
        List<DeviceBean> tmpDeviceBeans = new ArrayList<>();
        // Iterates a copy, because removing from mFoundDeviceBean while looping over it would
        // throw ConcurrentModificationException. Devices are matched here by device id.
        tmpDeviceBeans.addAll(mFoundDeviceBean);
        for (DeviceBean deviceBean : tmpDeviceBeans) {
            for (DeviceBean addBean : mAddDeviceBean) {
                if (TextUtils.equals(addBean.getDevId(), deviceBean.getDevId())) {
                    mFoundDeviceBean.remove(deviceBean);
                }
            }
        }

        // Snapshot of the loaded state; getAddDevice and getDeleteDevice compare against it, so
        // only edits made afterwards count as changes.
        mOldAddDeviceBean.addAll(mAddDeviceBean);
        mOldFoundDeviceBean.addAll(mFoundDeviceBean);
        mHandler.sendMessage(MessageUtil.getResultMessage(FOUND_ACTION, mFoundDeviceBean));
        // An empty group gets the create title, a group with members the edit title.
        if (mAddDeviceBean.size() == 0) {
            mView.setGroupTitle(mActivity.getString(R.string.group_create));
        } else {
            mView.setGroupTitle(mActivity.getString(R.string.group_edit_title));
        }

        mView.loadFinish();
    }

    /**
     * Splits mVendorId on commas, so A,B gives [A, B], while a null or empty extra gives an empty
     * list. The list from Arrays.asList is fixed-size.
     */
    private List<String> getVendorIdList() {
        List<String> venderIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(mVendorId)) {
            venderIdList = Arrays.asList(mVendorId.split(","));
        }

        return venderIdList;
    }

    /**
     * Joins the last and first characters of a four-character vendor id, so 1F02 gives 21. Any
     * other length, or a null or empty id, gives an empty string.
     */
    public static String getSigMeshProductType(String vendorId) {
        if (TextUtils.isEmpty(vendorId) || vendorId.length() != 4)
            return "";
        return vendorId.substring(3, 4) + vendorId.substring(0, 1);
    }

    /**
     * Returns the second character, so 1F02 gives F; ids that are not four characters long give an
     * empty string.
     */
    public static String getSigMeshSmallProductType(String vendorId) {
        if (TextUtils.isEmpty(vendorId) || vendorId.length() != 4)
            return "";
        return vendorId.substring(1, 2);
    }


    private void updateDeviceList() {
        mView.updateAddDeviceList(mAddDeviceBean, mFoundDeviceBean);
        mView.loadFinish();
    }

    @Override
    public void onClickSelect(int actionType, DeviceBean bean) {
        // Offline devices are never moved; the help dialog is shown instead.
        if (!bean.getIsOnline()) {
            showHelpPageDialog();
            return;
        }

        // A device from the group list goes back to the candidates, and any other action type
        // moves a device into the group. Nothing is sent to the mesh until doConfirm.
        if (actionType == ADD_ACTION) {
            removeDeviceToMeshGroup(bean);
        } else {
            addDeviceToMeshGroup(bean);
        }
    }

    @Override
    public void doConfirm() {
        // With no difference from the loaded snapshot the screen just closes; otherwise the
        // changes are applied.
        if (getAddDevice().isEmpty() && getDeleteDevice().isEmpty()) {
            mView.finishActivity();
        } else {
            operateDevice();
        }
    }

    @Override
    public void doBack() {
        mView.finishActivity();
    }

    /**
     * Devices in the current group list that were not there at load time, found with
     * ArrayList.contains and so with DeviceBean.equals.
     */
    public ArrayList<DeviceBean> getAddDevice() {
        ArrayList<DeviceBean> addBeans = new ArrayList<>();
        for (DeviceBean inline : mAddDeviceBean) {
            if (!mOldAddDeviceBean.contains(inline)) {
                addBeans.add(inline);
            }
        }
        return addBeans;
    }

    /**
     * Devices present at load time that are no longer in the current group list, found the same
     * way.
     */
    public ArrayList<DeviceBean> getDeleteDevice() {
        ArrayList<DeviceBean> deleteBeans = new ArrayList<>();
        for (DeviceBean inline : mOldAddDeviceBean) {
            if (!mAddDeviceBean.contains(inline)) {
                deleteBeans.add(inline);
            }
        }
        return deleteBeans;
    }

    public void operateDevice() {
        if (isPageFinishing()) {
            return;
        }
        mView.loadStart();
        final ArrayList<DeviceBean> addBeans = getAddDevice();
        final ArrayList<DeviceBean> deleteBeans = getDeleteDevice();
        //initview

        int totalSize = addBeans.size() + deleteBeans.size();
        final String msg = "%s/" + totalSize;
        final Dialog dialog = new Dialog(mActivity, com.tuya.smart.base.R.style.TY_Progress_Dialog);
        // The dialog needs a window for its layout; if there is none, nothing is applied.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.setContentView(R.layout.bluemesh_dialog_progress);
        final TextView tvMsg = dialog.findViewById(R.id.tvProgressTitle);
        tvMsg.setText(String.format(msg, "0"));
        // The user can't dismiss the dialog, so it closes only when operateFinish cancels it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


        // The model call starts after a one-second delay and is skipped if the page is finishing
        // by then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isPageFinishing()) {
                    return;
                }
                mMeshGroupDeviceListModel.operateDevice(mMeshLocalGroup, addBeans, deleteBeans,
                        new IMeshOperateGroupListener() {
                            @Override
                            public void operateSuccess(DeviceBean bean, int currentProcess) {
                                L.d(TAG, "operateSuccess bean:" + bean.getName() + "success " + currentProcess);
                                // Progress callbacks post to mHandler before touching the
                                // TextView. Success and failure both advance the count in the same
                                // way.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvMsg.setText(String.format(msg, "" + currentProcess));
                                    }
                                });
                            }

                            @Override
                            public void operateFinish(final ArrayList<MeshGroupFailBean> failBeans) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        L.d(TAG, "operateFail finish ");
                                        // A null or empty fail list counts as full success, which
                                        // sends message 4 to toast and close. Otherwise the
                                        // failure dialog lists the failed devices. The progress
                                        // dialog is cancelled in both cases.
                                        if (failBeans == null || failBeans.isEmpty()) {
                                            showOperateSuccessDialog();
                                        } else {
                                            showOperateFaileDialog(failBeans, addBeans.size() + deleteBeans.size());
                                        }

                                        if (failBeans != null) {
                                            for (MeshGroupFailBean item : failBeans) {
                                                L.e(TAG, "operateFinish fail:" + item.getName());
                                            }
                                        }
                                        dialog.cancel();
                                    }
                                });
                            }

                            @Override
                            public void operateFail(DeviceBean bean, int currentProcess) {
                                L.d(TAG, "operateFail bean:" + bean.getName() + "success " + currentProcess);
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvMsg.setText(String.format(msg, "" + currentProcess));
                                    }
                                });
                            }
                        });

            }
        }, 1000);
    }

    private boolean isPageFinishing() {
        // Treats a missing view or activity, or an activity that is finishing or destroyed, as
        // finished, so delayed work and callbacks stop early.
        if (mView == null || mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public void showOperateSuccessDialog() {
        L.d(TAG, "showOperateSuccessDialog");
        // handleMessage handles code 4 by showing the success toast and closing the screen.
        mHandler.sendMessage(MessageUtil.getMessage(4));
    }


    public void showOperateFaileDialog(ArrayList<MeshGroupFailBean> failBeans, int total) {
        L.d(TAG, "showOperateFaileDialog");
        final MeshGroupAddFailListAdapter adapter = new MeshGroupAddFailListAdapter(mActivity);
        adapter.setData(failBeans);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.bluemesh_dialog_custom_list, null);
        RecyclerView dialogListView = (RecyclerView) view.findViewById(R.id.dialog_simple_listview);
        dialogListView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        dialogListView.setAdapter(adapter);
        // Only the confirm button has a label; confirming closes the screen, and both listener
        // methods return false.
        FamilyDialogUtils.showCustomDialog(mActivity,
                mActivity.getString(R.string.ty_mesh_ble_group_list_failure),
                "",
                mActivity.getString(R.string.ty_alert_confirm),
                "",
                false,
                view,
                new BooleanConfirmAndCancelListener() {
                    @Override
                    public boolean onConfirm(Object data) {
                        mView.finishActivity();
                        return false;
                    }

                    @Override
                    public boolean onCancel(Object data) {
                        return false;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK group object created in initData.
        if (mMeshLocalGroup != null)
            mMeshLocalGroup.onDestroy();
    }

    public void showSaveDialog() {
        DialogUtil.customDialog(mActivity,
                mActivity.getString(R.string.ty_simple_confirm_title),
                mActivity.getString(R.string.ty_mesh_ble_group_list_save),
                mActivity.getString(R.string.save),
                mActivity.getString(R.string.ty_mesh_ble_discard),
                mActivity.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Save applies the changes through doConfirm, and discard closes the
                        // screen without applying them; any other button does nothing in this
                        // listener.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            doConfirm();
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            mView.finishActivity();
                        }
                    }
                }).show();
    }

    @Override
    public void showHelpPageDialog() {
        FamilyDialogUtils.showConfirmAndCancelDialog(mActivity,
                null
                , mActivity.getString(R.string.ty_mesh_ble_group_unadmin)
                , mActivity.getString(R.string.cancel_tip)
                , mActivity.getString(R.string.ty_mesh_ble_open_help)
                , new FamilyDialogUtils.ConfirmAndCancelListener() {
                    // The confirm button does nothing, while the cancel button, which carries the
                    // open-help label, opens the help page.
                    @Override
                    public void onConfirmClick() {
                    }

                    @Override
                    public void onCancelClick() {
                        gotoHelp();
                    }
                });
    }

    private void gotoHelp() {
        ProgressUtils.showLoadingViewFullPage(mActivity);
        // Looks up a help URL by biz code and key. On success it opens the URL through UrlRouter
        // with a title in the bundle; on error it toasts the message. The full-page loading view
        // is hidden either way.
        TuyaHomeSdk.getUserInstance().queryDomainByBizCodeAndKey("faq", "mesh2", new IQurryDomainCallback() {
            @Override
            public void onSuccess(String s) {
                ProgressUtils.hideLoadingViewFullPage();
                Bundle bundle = new Bundle();
                bundle.putString("Title", mActivity.getString(R.string.ty_mesh_ble_user_help_title));
                UrlRouter.execute(UrlRouter.makeBuilder(mActivity, s, bundle));
            }

            @Override
            public void onError(String errorCode, String error) {
                ProgressUtils.hideLoadingViewFullPage();
                ToastUtil.shortToast(mActivity, error);
            }
        });
    }

    /**
     * Moves a device from the group list to the candidates. remove relies on DeviceBean.equals,
     * and add does not check for duplicates.
     */
    public void removeDeviceToMeshGroup(DeviceBean bean) {
        mAddDeviceBean.remove(bean);
        mFoundDeviceBean.add(bean);
    }

    /**
     * Moves a device from the candidates into the group list, under the same equality and
     * duplicate rules.
     */
    public void addDeviceToMeshGroup(DeviceBean bean) {
        mFoundDeviceBean.remove(bean);
        mAddDeviceBean.add(bean);
    }


}

/*
 * Drives a screen that creates a group of beacon devices or edits one. The launching intent's
 * group id picks the mode. Candidates come from the current home's device list, kept only if they
 * are non-virtual beacons whose beacon category, looked up in the home patch's device-biz-prop
 * list, matches a reference category. Taps move devices between a candidate list and a selected
 * list, and every change is pushed to the view. On confirm, create mode asks for a name, creates
 * the group through the home SDK and then adds the selected devices. Edit mode diffs the selection
 * against the snapshot taken at load and sends only the additions and removals to the model, with
 * a progress dialog. Results return as handler messages that toast, finish the activity and post
 * page events.
 */
package com.tuya.smart.group.mvp.presenter.bluemesh;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.IQurryDomainCallback;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.group.R;
import com.tuya.smart.group.action.GroupServiceManager;
import com.tuya.smart.group.activity.bluemesh.BeaconParentActivity;
import com.tuya.smart.group.adapter.MeshGroupAddFailListAdapter;
import com.tuya.smart.group.mvp.contract.present.IMeshGroupListPresenter;
import com.tuya.smart.group.mvp.contract.view.IMeshGroupDeviceListView;
import com.tuya.smart.group.usecase.bean.MeshGroupFailBean;
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener;
import com.tuya.smart.group.usecase.model.bluemesh.MeshGroupDeviceListModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomePatch;
import com.tuya.smart.home.sdk.bean.DeviceBizPropBean;
import com.tuya.smart.home.sdk.builder.GroupCreateBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BeaconGroupDeviceListPresenter extends BasePresenter implements IMeshGroupListPresenter {

    private static final String TAG = "BeaconGroupDeviceListPresenter";

    /**
     * handler 的msg.what message
     */
    public static final int WHAT_QUERY_DEVICES_FAILURE = 1;
    /**
     * Codes used as msg.what on mHandler; handleMessage switches on them, and each failure code
     * expects a Result in msg.obj.
     */
    public static final int WHAT_QUERY_DEVICES_SUCCESS = 2;

    //新增或修改分组是否成功
    public static final int WHAT_ADD_GROUP_FAILURE = 3;
    public static final int WHAT_ADD_GROUP_SUCCESS = 4;

    public static final int WHAT_EDIT_DEVICE_FAILURE = 5;
    public static final int WHAT_EDIT_DEVICE_SUCCESS = 6;

    //这个解散分组成功
    public static final int WHAT_DELETE_DEVICE_SUCCESS = 8;

    /**
     * 新增分组-1
     * 编辑分组-2
     */
    protected static final int MODE_CREATE = 1;
    protected static final int MODE_EDIT = 2;
    /**
     * Starts at 0 and is set to MODE_CREATE or MODE_EDIT by initData; getData tests it against the
     * literal 1, which is the same value as MODE_CREATE.
     */
    protected int MODE = 0;

    /**
     * getCurrentHomeId returns this when no family service is found, and createBeaconGroup returns
     * early on it without creating anything.
     */
    public static final long NONE_FAMILY_ID = 0;

    protected IMeshGroupDeviceListView mView;
    protected Activity mActivity;

    /**当前可以用的，未选中，带加入分组的设备 */
    protected ArrayList<DeviceBean> mFoundDeviceBean = new ArrayList<>();
    /**当前已选中的，将加入分组的设备*/
    protected ArrayList<DeviceBean> mAddDeviceBean = new ArrayList<>();
    /**一开始从接口获取到的列表*/
    protected ArrayList<DeviceBean> mOldFoundDeviceBean = new ArrayList<>();
    /**一开始从接口获取到的列表*/
    protected ArrayList<DeviceBean> mOldAddDeviceBean = new ArrayList<>();

    /**
     * Set only by initGroup (edit mode with a cached group bean) or after a successful create;
     * while it is null, dismissGroup stops at checkGroupInit and onDestroy skips the release.
     */
    private ITuyaGroup mTuyaGroup;
    protected long mGroupId;

    protected GroupBean groupBean;//当前分组
    protected String groupName;//当前分组名字


    /**
     * Does the per-device add and remove work for operateDevice and operateBeaconDevice, reporting
     * progress through IMeshOperateGroupListener.
     */
    protected MeshGroupDeviceListModel mMeshGroupDeviceListModel;

    /**
     * Order matters: initData must run before getData because getData branches on MODE and the
     * queries read mGroupId and mDevId. The query runs inside the constructor, so in edit mode the
     * view receives updateAddDeviceList synchronously before the constructor returns.
     */
    public BeaconGroupDeviceListPresenter(BeaconParentActivity activity, IMeshGroupDeviceListView view) {
        this.mActivity = activity;
        mView = view;
        initModel();
        initData();
        getData();
    }

    /**
     * Protected so subclasses can supply a different model; it runs before initData and getData.
     */
    protected void initModel() {
        mMeshGroupDeviceListModel = new MeshGroupDeviceListModel(mActivity);
    }

    /**
     * The product id and device id come from the intent. mDevId is the reference device: its
     * category filters candidates in create mode and its name seeds the default group name.
     * mProductId becomes the product id of a newly created group.
     */
    protected String mProductId;
    protected String mDevId;
    /**
     * Filled by the query methods and read later by createBeaconGroup, so it holds whatever
     * category the last query resolved.
     */
    private String mBeaconCategory;
    /**
     * The group id is first read as a long extra. If that yields -1, a string extra with the same
     * key is parsed as decimal, so "123" becomes 123. A non-numeric string makes Long.parseLong
     * throw NumberFormatException. A missing intent or missing extra leaves -1, which selects
     * create mode.
     */
    protected void initData() {

        long groupId = -1;
        String stringGroupId = "";


        if (mActivity.getIntent() != null) {

            groupId = mActivity.getIntent().getLongExtra("groupId", -1);
            if (groupId == -1){
                stringGroupId = mActivity.getIntent().getStringExtra("groupId");
                if (stringGroupId != null && !stringGroupId.isEmpty()){
                    groupId = Long.parseLong(stringGroupId);
                }
            }
            mProductId = mActivity.getIntent().getStringExtra("extra_product_id");
            mDevId = mActivity.getIntent().getStringExtra("extra_device_id");
        }

        L.d(TAG,"groupId=" + groupId);

        if (groupId != -1){//不为-1标明是编辑页面
            mGroupId = groupId;
            MODE = MODE_EDIT;
            // May be null if the group is not in the local cache; initGroup fetches it again and
            // stops there when it is missing.
            groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(mGroupId);
            if(groupBean != null){
                groupName = groupBean.getName();
            }
        }else {
            MODE = MODE_CREATE;
        }
    }

    public void getData() {
        if (MODE == 1){
            queryMeshDevices();//新增分组
        }else{
            initGroup();//编辑分组
        }
    }

    /**
     * When no group bean is cached, no group instance is made and no query runs, so the view never
     * gets updateDeviceList or loadFinish.
     */
    private void initGroup() {
        groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(mGroupId);
        if (groupBean != null) {
            mTuyaGroup = TuyaHomeSdk.newGroupInstance(mGroupId);
            queryDevicesByGroupId();
        }
    }

    /**
     * 新增时，查询可用的设备
     */
    protected void queryMeshDevices() {
        // Only the candidate list is cleared here; the selected list and both snapshots keep their
        // contents.
        mFoundDeviceBean.clear();

        //查询所有的设备
        List<DeviceBean> deviceBeanList = TuyaHomeSdk.getDataInstance().getHomeDeviceList(getCurrentHomeId());

        //查询deviceBizProp表 将category相同的设备加入列表
        HashMap<String,String> categoryMap = getBeaconCategory();
        // The reference category belongs to the device from the intent. If it is null or empty, no
        // device passes the filter below and the view receives an empty list.
        mBeaconCategory = categoryMap.get(mDevId);

        for (DeviceBean deviceBean : deviceBeanList) {
            //如果已经是群组设备，此处不展示
            if(deviceBean.isVirtual())continue;
            // Only a beacon whose category string equals the reference category qualifies.
            // TextUtils.equals is null-safe, so a device with no map entry simply fails to match.
            if (deviceBean.isBeacon()) {
                if( mBeaconCategory != null && !TextUtils.isEmpty(mBeaconCategory)){
                    if (TextUtils.equals(mBeaconCategory,categoryMap.get(deviceBean.getDevId()))) {
                        mFoundDeviceBean.add(deviceBean);
                        mOldFoundDeviceBean.add(deviceBean);
                    }
                }
            }
        }

        // The view update goes through the handler instead of a direct call, so in create mode it
        // runs after the constructor has returned.
        mHandler.sendMessage(MessageUtil.getResultMessage(WHAT_QUERY_DEVICES_SUCCESS, mFoundDeviceBean));
    }

    /**
     * 获取设备id与beacon分类的对应表
     */
    protected HashMap<String, String> getBeaconCategory() {
        // Builds a map from device id to beacon category. If the same id appears twice, the later
        // entry wins. The map is empty when the patch is null or its list is null or empty.
        HashMap<String, String> map = new HashMap<>();
        ITuyaHomePlugin tuyaHomePlugin = PluginManager.service(ITuyaHomePlugin.class);
        ITuyaHomePatch patch = tuyaHomePlugin.newHomePatchInstance(getCurrentHomeId());
        if (patch != null) {
            List<DeviceBizPropBean> deviceBizPropList = patch.getDeviceBizPropList();
            if (deviceBizPropList != null && deviceBizPropList.size() > 0) {
                for (DeviceBizPropBean bean : deviceBizPropList) {
                    map.put(bean.getDevId(), bean.getBeaconCategory());
                }
            }
        }
        return map;
    }

    /**
     * 获取当前分组的实例
     */
    protected ITuyaGroup getGroupInstance(long groupId) {
        // The instance is built from the field mGroupId, not from the argument, so callers must
        // assign mGroupId first, as createBeaconGroup does.
        return TuyaHomeSdk.newGroupInstance(mGroupId);
    }

    /**
     * 编辑时，查询已加入组的设备 以及可用的设备
     */
    public synchronized void queryDevicesByGroupId() {
        mFoundDeviceBean.clear();
        mAddDeviceBean.clear();
        mOldFoundDeviceBean.clear();
        mOldAddDeviceBean.clear();

        //分组设备列表
        List<DeviceBean> groupDeviceList = TuyaHomeSdk.getDataInstance().getGroupDeviceList(mGroupId);
        //分组中设备已存在
        if (groupDeviceList != null && groupDeviceList.size() > 0){

            //通过分组中设备拿到 分类 category 在从所有设备中找到与该分类相同的beacon设备
            String devId = groupDeviceList.get(0).getDevId();
            HashMap<String, String> categoryMap = getBeaconCategory();
            mBeaconCategory = categoryMap.get(devId);

            List<DeviceBean> allDeviceList = TuyaHomeSdk.getDataInstance().getHomeDeviceList(getCurrentHomeId());
            for (DeviceBean deviceBean : allDeviceList) {
                if(deviceBean.isVirtual())continue;
                if (deviceBean.isBeacon() && mBeaconCategory != null && !TextUtils.isEmpty(mBeaconCategory)) {
                    if (TextUtils.equals(mBeaconCategory,categoryMap.get(deviceBean.getDevId()))){
                        L.d(TAG,"bean--->  nodeid:"+deviceBean.getNodeId()+"  productId:"+deviceBean.getProductId()+"   devId:"+deviceBean.getDevId());
                        mFoundDeviceBean.add(deviceBean);
                    }
                }
            }

            //已经在分组中的设备移到已选列表
            for (DeviceBean bean : new ArrayList<>(mFoundDeviceBean)) {
                for (DeviceBean bean2 : groupDeviceList) {
                    if (bean2.getDevId().equals(bean.getDevId())) {
                        mAddDeviceBean.add(bean);
                        mFoundDeviceBean.remove(bean);
                    }
                }
            }
            // These snapshots are the baseline that getAddDevice and getDeleteDevice compare
            // against when the user confirms.
            mOldAddDeviceBean.addAll(mAddDeviceBean);
            mOldFoundDeviceBean.addAll(mFoundDeviceBean);
        }else {//分组为0
            List<DeviceBean> deviceBeanList = TuyaHomeSdk.getDataInstance().getHomeDeviceList(getCurrentHomeId());
            HashMap<String, String> categoryMap = getBeaconCategory();
            // An empty group has no member to borrow a category from, so the group's own category
            // is used. groupBean is non-null here because initGroup checked it; the selected
            // snapshot stays empty.
            mBeaconCategory = groupBean.getCategory();

            for (DeviceBean deviceBean : deviceBeanList) {
                //如果已经是群组设备，此处不展示
                if(deviceBean.isVirtual())continue;
                if (deviceBean.isBeacon() && mBeaconCategory != null && !TextUtils.isEmpty(mBeaconCategory)) {
                    if (TextUtils.equals(mBeaconCategory,categoryMap.get(deviceBean.getDevId()))){
                        mFoundDeviceBean.add(deviceBean);
                        mOldFoundDeviceBean.add(deviceBean);
                    }
                }
            }
        }

        // Called directly rather than through the handler, so the view must already accept updates
        // while the presenter is being constructed.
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
            case WHAT_ADD_GROUP_FAILURE:
                result = (Result) msg.obj;
                ToastUtil.showToast(mActivity, result.getError());
                break;
            case WHAT_ADD_GROUP_SUCCESS:
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.success));
                // This runs in both modes, because edit-mode saves also report through
                // WHAT_ADD_GROUP_SUCCESS via showOperateSuccessDialog. msg.obj must be the Long
                // group id.
                GroupServiceManager.onGroupAdd((Long) msg.obj);
                mView.finishActivity();
                // Only a newly created group closes the previous page and jumps to the group page;
                // an edit just finishes.
                if (MODE == MODE_CREATE){//新增成功返回
                    EventSender.closeBeforeActivity();
                    EventSender.sendJumpToGroupPage((Long) msg.obj);
                }
                break;
            case WHAT_EDIT_DEVICE_FAILURE:
                result = (Result) msg.obj;
                ToastUtil.showToast(mActivity, result.getError());
                break;
            case WHAT_EDIT_DEVICE_SUCCESS:
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.success));
                mView.finishActivity();
                break;
            case WHAT_DELETE_DEVICE_SUCCESS:
                L.e(TAG,"WHAT_DELETE_DEVICE_SUCCESS ");
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.success));
                mView.finishActivity();
                // After a dismiss in edit mode, the previous page is closed and a
                // PageCloseEventModel is posted on the SDK event bus.
                if (MODE == MODE_EDIT) {
                    EventSender.closeBeforeActivity();
                    TuyaSdk.getEventBus().post(new PageCloseEventModel());
                }
                break;
            default:
                break;
        }
        // Every message, handled or not, is still passed to the base presenter, and its result is
        // returned.
        return super.handleMessage(msg);
    }

    private void updateDeviceList() {
        // Passes the live lists rather than copies, so the view sees later in-place changes made
        // by the move methods.
        mView.updateAddDeviceList(mAddDeviceBean, mFoundDeviceBean);
        mView.loadFinish();
    }

    /**
     * 新增分组时，获取组名称
     */
    public void showInputNameDialog() {
        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
        // If the reference device is not found, the default text begins with a bare space. For
        // example, a device named "Lamp" yields "Lamp " followed by the group flag string.
        String deviceName = deviceBean != null ? deviceBean.getName() : "";
        String initContent = deviceName + " " + mActivity.getString(R.string.group_item_flag);
        FamilyDialogUtils.simpleInputDialog(mActivity, mActivity.getString(R.string.group_rename_dialog_title), "", initContent, mActivity.getString(R.string.ty_cancel), mActivity.getString(R.string.save),
                new FamilyDialogUtils.InputDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public boolean onConfirm(String content) {
                        // Empty input shows a toast and returns false without creating anything;
                        // otherwise creation starts and true is returned.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.shortToast(mActivity, R.string.group_add_name_empty);
                            return false;
                        }

                        //这里创建分组
                        createBeaconGroup(content);
                        return true;
                    }
                });
    }

    /**
     * 获取选中的设备id集合
     */
    private List<String> getSelectedDeviceIds() {
        // Collects the ids of the selected devices, in selection order.
        List<String> idList = new ArrayList<>();
        for (DeviceBean bean : mAddDeviceBean) {
            idList.add(bean.getDevId());
        }
        return idList;
    }

    /**
     * 解散分组
     */
    public void dismissGroup() {
        // Without a group instance, a toast is shown and no SDK call is made.
        if (!checkGroupInit()) {
            return;
        }

        mTuyaGroup.dismissGroup(new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                L.e(TAG, "dismissGroup fail " + errorCode + "  " + errorMessage);
                ToastUtil.shortToast(mActivity
                        , mActivity.getString(com.tuyasmart.stencil.R.string.fail) + " " + errorMessage);
            }

            @Override
            public void onSuccess() {
                L.d(TAG, "dismissGroup success ");
                // Success is routed through the handler so that the toast, finish and page events
                // run in handleMessage.
                BeaconGroupDeviceListPresenter.this.mHandler.sendEmptyMessage(WHAT_DELETE_DEVICE_SUCCESS);
            }
        });
    }

    public boolean checkGroupInit() {
        if (mTuyaGroup == null) {
            ToastUtil.shortToast(mActivity, "group init fail");
            return false;
        }
        return true;
    }

    /**
     * 设备从草稿分组中移除
     */
    public void removeDeviceToMeshGroup(DeviceBean deviceBean) {
        // The device is appended to the end of the candidate list, and both lists are re-sent to
        // the view. Removal matches on DeviceBean.equals.
        mAddDeviceBean.remove(deviceBean);
        mFoundDeviceBean.add(deviceBean);
        updateDeviceList();
    }

    /**
     * 设备加入到草稿分组
     */
    public void addDeviceToMeshGroup(DeviceBean deviceBean) {
        L.e(TAG, "addDeviceToMeshGroup  getDevId：" + deviceBean.getDevId());
        mFoundDeviceBean.remove(deviceBean);
        mAddDeviceBean.add(deviceBean);
        updateDeviceList();
    }

    /**
     * Parses the name as hexadecimal and subtracts 32768. For example, "8005" gives 32773 - 32768
     * = 5, so the result is the flag string plus "5"; "8000" gives 0, so the result is the flag
     * alone. Non-hex input throws NumberFormatException.
     */
    protected String getGroupName(String groupName) {
        int id = Integer.parseInt(groupName, 16) - 32768;
        String number = id > 0 ? mActivity.getString(R.string.group_item_flag) + id : mActivity.getString(R.string.group_item_flag);
        return number;
    }

    @Override
    public void doConfirm() {
        // Create mode needs a name first. Edit mode with no additions or removals finishes without
        // any SDK call.
        if(MODE == MODE_CREATE) {//新增设备分组
            showInputNameDialog();
        }else{//编辑设备分组
            if (getAddDevice().isEmpty() && getDeleteDevice().isEmpty()) {
                mView.finishActivity();
            } else {
                operateDevice();
            }
        }
    }

    public void operateDevice() {
        // Both diffs are computed once, up front. The progress text has the form "%s/N" with N as
        // the total, so 2 additions and 1 removal start as "0/3".
        final ArrayList<DeviceBean> addBeans = getAddDevice();
        final ArrayList<DeviceBean> removeBeans = getDeleteDevice();
        final String msg = "%s/" + (addBeans.size() + removeBeans.size());
        // The dialog cannot be dismissed by back or by an outside touch, so it stays open until
        // operateFinish cancels it.
        final Dialog dialog = new Dialog(mActivity, com.tuya.smart.base.R.style.TY_Progress_Dialog);
        dialog.setContentView(com.tuya.smart.group.R.layout.bluemesh_dialog_progress);
        final TextView tvMsg = dialog.findViewById(com.tuya.smart.group.R.id.tvProgressTitle);
        tvMsg.setText(String.format(msg, "0"));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The model call starts after a 1000 ms delay on mHandler, once the dialog has been shown.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMeshGroupDeviceListModel.operateDevice(mTuyaGroup, addBeans, removeBeans, new IMeshOperateGroupListener() {
                    @Override
                    public void operateSuccess(final DeviceBean deviceBean, final int success) {
                        L.d(TAG, "operateSuccess bean:" + deviceBean.getName() + "success " + success);
                        // Listener callbacks post to the handler before touching the TextView, so
                        // the update runs on the handler's thread whatever thread the model calls
                        // from.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                tvMsg.setText(String.format(msg, String.valueOf(success)));
                            }
                        });
                    }

                    @Override
                    public void operateFail(final DeviceBean deviceBean, final int fail) {
                        L.d(TAG, "operateFail bean:" + deviceBean.getName() + "success " + fail);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A failure also writes its own count into the numerator, so the
                                // shown number follows whichever callback arrived last.
                                tvMsg.setText(String.format(msg, String.valueOf(fail)));
                            }
                        });
                    }

                    @Override
                    public void operateFinish(final ArrayList<MeshGroupFailBean> failList) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A null or empty failure list counts as full success and sends
                                // WHAT_ADD_GROUP_SUCCESS. Otherwise the failure dialog gets the
                                // total, so it can tell whether every operation failed.
                                if (failList == null || failList.isEmpty()) {
                                    showOperateSuccessDialog();
                                } else {
                                    showOperateFaileDialog(failList, (addBeans.size() + removeBeans.size()));
                                }
                                if (failList != null) {
                                    for (MeshGroupFailBean bean : failList) {
                                        L.e(TAG, "opera}teFinish fail:" + bean.getName());
                                    }
                                }
                                // The progress dialog is closed only after the success message is
                                // sent or the failure dialog is requested.
                                dialog.cancel();
                            }
                        });
                    }
                });
            }
        }, 1000);

    }

    public void showOperateSuccessDialog() {
        // Despite its name, this shows no dialog: it sends WHAT_ADD_GROUP_SUCCESS with the current
        // mGroupId, and handleMessage does the rest.
        mHandler.sendMessage(MessageUtil.getMessage(WHAT_ADD_GROUP_SUCCESS, mGroupId));
    }

    /**
     * 弹出失败的设备dialog
     */
    public void showOperateFaileDialog(final ArrayList<MeshGroupFailBean> failList, final int totalCount) {
        MeshGroupAddFailListAdapter adapter = new MeshGroupAddFailListAdapter(mActivity);
        adapter.setData(failList);
        View customView = LayoutInflater.from(mActivity).inflate(com.tuya.smart.group.R.layout.bluemesh_dialog_custom_list, null);
        RecyclerView listView = (RecyclerView) customView.findViewById(com.tuya.smart.group.R.id.dialog_simple_listview);
        listView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(adapter);

        FamilyDialogUtils.showCustomDialog(mActivity, mActivity.getString(com.tuya.smart.group.R.string.ty_mesh_ble_group_list_failure), "", mActivity.getString(R.string.ty_alert_confirm), "", false, customView, new BooleanConfirmAndCancelListener() {
            @Override
            public boolean onConfirm(Object obj) {
                if (MODE == MODE_CREATE){//新增
                    // In create mode, if every operation failed (for example 3 of 3), the group is
                    // still registered and the page closes without jumping to the group page. With
                    // fewer failures (for example 1 of 3), the flow goes through
                    // WHAT_ADD_GROUP_SUCCESS as if it fully succeeded.
                    if (failList.size() == totalCount) {
                        GroupServiceManager.onGroupAdd(mGroupId);
                        mView.finishActivity();
                        EventSender.closeBeforeActivity();
                    } else {
                        mHandler.sendMessage(MessageUtil.getMessage(WHAT_ADD_GROUP_SUCCESS, mGroupId));
                    }
                }else {
                    //编辑
                    mView.finishActivity();
                }
                return false;
            }

            @Override
            public boolean onCancel(Object obj) {
                return false;
            }
        });
    }

    //--------------------------------add device to group and delete dev from group----------------------------------


    /**
     * 本次新加入分组的设备列表
     */
    public ArrayList<DeviceBean> getAddDevice() {
        // Returns selected devices missing from the baseline, matched with DeviceBean.equals, in
        // selection order. For example, baseline [A,B] and selection [B,C] give [C]. In create
        // mode the baseline is empty, so every selected device is returned.
        ArrayList<DeviceBean> addDevice = new ArrayList<DeviceBean>();
        for (DeviceBean deviceBean : mAddDeviceBean) {
            if (!mOldAddDeviceBean.contains(deviceBean)) {
                //原来列表中不包含本次选择了，代表本次是进行了添加操作
                addDevice.add(deviceBean);
            }
        }
        L.e(TAG, "getAddDevice:" + addDevice.size());
        return addDevice;
    }

    /**
     * 本次从分组中移除的设备列表
     */
    public ArrayList<DeviceBean> getDeleteDevice() {
        // The mirror of getAddDevice: with baseline [A,B] and selection [B,C] this returns [A]. In
        // create mode it is always empty.
        ArrayList<DeviceBean> delete = new ArrayList<DeviceBean>();
        for (DeviceBean deviceBean : mOldAddDeviceBean) {
            if (!mAddDeviceBean.contains(deviceBean)) {
                //原来列表中有本次没有了，代表本次是进行了移除
                delete.add(deviceBean);
            }
        }
        L.e(TAG, "getDeleteDevice:" + delete.size());
        return delete;
    }

    @Override
    public void doBack() {
        mView.finishActivity();
    }

    @Override
    public void onDestroy() {
        //调用ITuyaGroup的onDestroy方法
        if (null != mTuyaGroup) {
            mTuyaGroup.onDestroy();
        }
    }

    @Override
    public void onClickSelect(int TYPE, DeviceBean deviceBean) {
        // Tapping an offline device only opens the help dialog, and neither list changes.
        if (!deviceBean.getIsOnline()) {//不在线
            showHelpPageDialog();
        } else {
            // TYPE 1 marks a tap in the selected list and moves the device back to the candidates;
            // any other value moves it into the selection.
            if (TYPE == 1) {
                removeDeviceToMeshGroup(deviceBean);
            } else {
                addDeviceToMeshGroup(deviceBean);
            }
        }
    }

    @Override
    public void showHelpPageDialog() {
        // Help navigation is attached to onCancelClick; onConfirmClick does nothing.
        FamilyDialogUtils.showConfirmAndCancelDialog(mActivity, null,
                mActivity.getString(R.string.ty_mesh_ble_group_unadmin),
                mActivity.getString(R.string.cancel_tip),
                mActivity.getString(R.string.ty_mesh_ble_open_help), new FamilyDialogUtils.ConfirmAndCancelListener() {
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
        // The full-page loading view is hidden in both callbacks, so neither outcome leaves it
        // showing.
        ProgressUtils.showLoadingViewFullPage(mActivity);
        // Looks up the help domain for biz code "faq" and key "mesh2", then routes to it with a
        // localized title in the bundle.
        TuyaHomeSdk.getUserInstance().queryDomainByBizCodeAndKey("faq", "mesh2", new IQurryDomainCallback() {
            @Override
            public void onSuccess(String domainUrl) {
                ProgressUtils.hideLoadingViewFullPage();
                Bundle bundle = new Bundle();
                bundle.putString("Title", mActivity.getString(R.string.ty_mesh_ble_user_help_title));
                UrlRouter.execute(UrlRouter.makeBuilder(mActivity, domainUrl, bundle));
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ProgressUtils.hideLoadingViewFullPage();
                ToastUtil.shortToast(mActivity, errorMsg);
            }
        });
    }

    public long getCurrentHomeId() {
        // Falls back to NONE_FAMILY_ID when no AbsFamilyService is registered.
        AbsFamilyService familyService = (AbsFamilyService)MicroServiceManager.getInstance().findServiceByInterface(AbsFamilyService.class.getName());
        return familyService!=null ? familyService.getCurrentHomeId() : NONE_FAMILY_ID;
    }

    /**
     * Uses mProductId as the product id and the category resolved by the last device query. With
     * no current home, it returns silently with no loading shown and no toast.
     */
    public void createBeaconGroup(final String name){

        final String deviceId = mProductId ;
        final String category = mBeaconCategory;
        final long homeId  = getCurrentHomeId();
        if (homeId == NONE_FAMILY_ID){
            return;
        }
        ProgressUtil.showLoading(mActivity, mActivity.getString(R.string.loading));

        // Group type 4 is passed to the builder as is.
        GroupCreateBuilder builder = new GroupCreateBuilder()
                .setCategory(category)
                .setHomeId(homeId)
                .setProductId(deviceId)
                .setName(name)
                .setGroupType(4);


        TuyaHomeSdk.newHomeInstance(homeId).createCommonGroup(builder,new ITuyaResultCallback<Long>() {
            @Override
            public void onSuccess(Long gId) {
                ProgressUtil.hideLoading();
                // mGroupId must be updated before getGroupInstance, because that method reads the
                // field. The selected devices are then pushed into the new group.
                mGroupId = gId;
                groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(mGroupId);
                groupName = name;
                mTuyaGroup = getGroupInstance(mGroupId);
                operateBeaconDevice();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                L.e(TAG,"renameGroup onError " + errorCode + "  " + errorMessage);
                ToastUtil.shortToast(mActivity
                        , mActivity.getString(com.tuyasmart.stencil.R.string.fail) + " " + errorMessage);
                // On error, MODE stays create and the selection is kept, so confirming again asks
                // for a name and retries.
                ProgressUtil.hideLoading();
            }
        });

    }

    /**
     * 创建分组后，将选中的设备加入分组
     */
    public void operateBeaconDevice(){

        // Reached only after a successful create, when the baseline is empty: every selected
        // device is added and none are removed.
        final ArrayList<DeviceBean> addBeans = getAddDevice();
        final ArrayList<DeviceBean> removeBeans = getDeleteDevice();
        // Matches operateDevice except that the progress text adds a tip after "%s/N" and uses a
        // different text view id.
        final String msg = "%s/" + (addBeans.size() + removeBeans.size()) + "  " +
                mActivity.getString(R.string.ty_mesh_ble_add_group_tip);
        final Dialog dialog = new Dialog(mActivity, com.tuya.smart.base.R.style.TY_Progress_Dialog);
        dialog.setContentView(com.tuya.smart.group.R.layout.bluemesh_dialog_progress);
        final TextView tvMsg = dialog.findViewById(com.tuya.smart.base.R.id.progress_dialog_message);
        tvMsg.setText(String.format(msg, "0"));
        // Unlike operateDevice, back can dismiss this dialog; the model work still runs and its
        // callbacks still update the text and send results.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMeshGroupDeviceListModel.operateDevice(mTuyaGroup, addBeans, removeBeans, new IMeshOperateGroupListener() {
                    @Override
                    public void operateSuccess(final DeviceBean deviceBean, final int success) {
                        L.d(TAG, "operateSuccess bean:" + deviceBean.getName() + "success " + success);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                tvMsg.setText(String.format(msg, String.valueOf(success)));
                            }
                        });
                    }

                    @Override
                    public void operateFail(final DeviceBean deviceBean, final int fail) {
                        L.d(TAG, "operateFail bean:" + deviceBean.getName() + "success " + fail);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                tvMsg.setText(String.format(msg, String.valueOf(fail)));
                            }
                        });
                    }

                    @Override
                    public void operateFinish(final ArrayList<MeshGroupFailBean> failList) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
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
                                // The dialog is cancelled after the outcome is dispatched, even if
                                // back already dismissed it.
                                dialog.cancel();
                            }
                        });
                    }
                });
            }
        }, 1000);
    }


}

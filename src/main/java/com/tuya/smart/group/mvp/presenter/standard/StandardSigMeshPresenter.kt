/*
 * Drives a screen that creates a SigMesh group or edits an existing one. At construction it reads
 * launch extras to pick CREATE or EDIT mode, builds the two models, and loads the candidate device
 * list into the view. The devices checked at load time are kept as a baseline, and later the
 * view's current selection is compared with it to find which devices to add and which to remove.
 * Those two lists go to the mesh model under a progress dialog, and the result ends the screen or
 * shows a per-device failure list. In CREATE mode the group itself is created first with no
 * devices, and the device changes run afterwards.
 */
package com.tuya.smart.group.mvp.presenter.standard

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.android.base.TuyaSmartSdk
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.android.mvp.presenter.BasePresenter
import com.tuya.smart.api.service.MicroServiceManager
import com.tuya.smart.commonbiz.api.family.AbsFamilyService
import com.tuya.smart.group.R
import com.tuya.smart.group.action.GroupServiceManager
import com.tuya.smart.group.adapter.MeshGroupAddFailListAdapter
import com.tuya.smart.group.bean.GroupDeviceDetailBean
import com.tuya.smart.group.mvp.contract.view.IStandardGroupListView
import com.tuya.smart.group.usecase.bean.MeshGroupFailBean
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener
import com.tuya.smart.group.usecase.model.bluemesh.MeshGroupDeviceListModel
import com.tuya.smart.group.usecase.model.wifi.GroupStandardWifiDeviceListModel
import com.tuya.smart.group.utils.GroupEnum
import com.tuya.smart.group.utils.ParseMeshUtils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.network.error.api.NetworkErrorHandler
import com.tuya.smart.panel.base.event.GroupDataChangeEventModel
import com.tuya.smart.sdk.api.ITuyaGroup
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean
import com.tuya.smart.sdk.bean.GroupDeviceBean
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils
import com.tuya.smart.utils.ToastUtil
import com.tuyasmart.stencil.event.EventSender

/**
 * Holds the page state shared by the load, create and save paths; mActivity and mView are cleared
 * in onDestroy, and later callbacks check that through isPageFinishing.
 */
class StandardSigMeshPresenter(mActivity: Activity?, mView: IStandardGroupListView?) :
    BasePresenter() {
    private var wifiModel: GroupStandardWifiDeviceListModel? = null
    var mMeshGroupDeviceListModel: MeshGroupDeviceListModel? = null
    private var mActivity: Activity?
    private var mView: IStandardGroupListView?
    private var mGroupId: Long = 0
    var mGroup: ITuyaGroup? = null
    private var mHomeId: Long = 0
    private var groupBean: GroupBean? = null
    private var mGroupName: String? = null
    private var devId: String? = null
    private var mMode: GroupEnum? = GroupEnum.NONE
    private var mProductId: String? = ""
    private var mMeshId: String? = ""
    private var mVendorId: String? = ""
    /**
     * Devices that were checked when the list was loaded; findAddDevices and findDeleteDevices
     * compare the view's current selection against this baseline, so it must be filled before
     * either runs.
     */
    private var originalAddedList: List<DeviceBean?> = listOf<DeviceBean>()

    /**
     * The order matters: initData sets mHomeId, mProductId, mGroupId and mMode, which the models
     * and the first query read.
     */
    init {
        this.mActivity = mActivity
        this.mView = mView
        initData()
        initModel()
        queryGroupListData()
    }

    private fun initData() {
        val familyService = MicroServiceManager.getInstance()
            .findServiceByInterface<AbsFamilyService>(AbsFamilyService::class.java.name)
        if (familyService != null) {
            mHomeId = familyService.currentHomeId
        }
        L.i(TAG, "mHomeId= $mHomeId")
        // The devId extra is the device that gets pre-checked when a new group is created.
        devId = mActivity?.getIntent()?.getStringExtra("devId")
        mProductId =
            mActivity?.getIntent()?.getStringExtra("extra_product_id") ?: ""
        L.i(TAG, "mProductId= $mProductId")
        // A missing groupId extra reads as -1, which selects CREATE mode below.
        val groupId: Long = mActivity?.getIntent()?.getLongExtra("groupId", -1) ?: -1
        L.i(TAG, "groupId= $groupId")
        val vendorStr =
            mActivity?.getIntent()?.getStringExtra("extra_vendor_id")
        if (vendorStr != null) {
            mVendorId = ParseMeshUtils.getDeviceMainVenderId(vendorStr)
        }
        L.i(TAG, "mVendorId= $mVendorId")
        mMeshId = mActivity?.getIntent()?.getStringExtra("meshId") ?: ""
        L.i(TAG, "MeshId= $mMeshId")
        // In EDIT mode a vendor id taken from the stored group's category replaces the one from
        // the extras.
        if (groupId != -1L) {
            mMode = GroupEnum.EDIT
            mGroupId = groupId
            groupBean = TuyaHomeSdk.getDataInstance()
                .getGroupBean(mGroupId)
            // If the group bean is not found, mGroup stays null and no title is set, but the mode
            // is still EDIT.
            if (groupBean != null) {
                if (groupBean!!.getCategory() != null) {
                    mVendorId =
                        ParseMeshUtils.getDeviceMainVenderId(groupBean!!.getCategory())
                }
                mGroupName = groupBean!!.getName()
                mGroup = TuyaHomeSdk.newSigMeshGroupInstance((mGroupId)) as ITuyaGroup?
                if (mView != null) {
                    mView!!.setGroupTitle(mActivity?.getString(R.string.group_edit_title))
                }
            }

        } else {
            // In CREATE mode mGroupId stays 0 until createGroup gets an id back.
            mMode = GroupEnum.CREATE
            if (mView != null) {
                mView!!.setGroupTitle(mActivity?.getString(R.string.group_create))
            }
        }
        L.i(TAG, "mMode= $mMode")
    }

    private fun initModel() {
        wifiModel = GroupStandardWifiDeviceListModel(mActivity, mHandler)
        mMeshGroupDeviceListModel = MeshGroupDeviceListModel(mActivity)
    }

    val groupMode: GroupEnum?
        get() = mMode

    /**
     * 查询wifi设备
     */
    private fun queryGroupListData() {
        mView?.loadStart()
        // mGroupId is 0 in CREATE mode, so the query sees no existing group.
        wifiModel?.queryWifiGroupDeviceList(mHomeId, mProductId,
            mGroupId, object : ITuyaResultCallback<List<GroupDeviceBean?>?> {
                override fun onSuccess(deviceBeans: List<GroupDeviceBean?>?) {
                    val groupDevices: List<GroupDeviceDetailBean> =
                        transformGroupData(deviceBeans)
                    // The baseline is taken before the launch device is pre-checked below, so that
                    // device counts as a device to add rather than as one already in the group.
                    originalAddedList =
                        groupDevices
                            .filter { it.isChecked }
                            .map { it.deviceBean }
                            .toList()
                    // Only in CREATE mode, and only if the device is online, is the launching
                    // device checked; an offline one is left unchecked.
                    for (bean in groupDevices) {
                        if (mMode == GroupEnum.CREATE) {
                            if (bean.deviceBean.devId == devId && bean.isOnline) {
                                bean.isChecked = true
                            }
                        }
                    }
                    mView?.updateDeviceList(groupDevices)
                    mView?.loadFinish()
                }

                // A null code or message is passed on as an empty string so the error tip can
                // still be shown.
                override fun onError(errorCode: String?, errorMessage: String?) {
                    showGroupDataFail(errorCode ?: "", errorMessage ?: "")
                }
            })


    }

    /**
     * Creates the group, then adds the selected devices to it.
     */
    fun createGroup(groupName: String) {
        if (mView == null) {
            return
        }
        // Returns early when the added device list is empty or null, after checkSelected shows a
        // toast.
        if (!checkSelected(
                mView!!.addedDeviceList,
                null
            )
        ) return
        mView?.loadStart()

        // The group is created with an empty device list; the selected devices are added
        // afterwards by operateDevice using the new group id.
        wifiModel?.createWifiGroup(
            mHomeId,
            groupName,
            mProductId, ArrayList<DeviceBean>(), object : ITuyaResultCallback<Long> {
                // A null id becomes 0, and the new group handle is built from that id before the
                // device changes start.
                override fun onSuccess(result: Long?) {
                    mGroupId = result ?: 0L
                    mGroup =
                        TuyaHomeSdk.newSigMeshGroupInstance(mGroupId) as ITuyaGroup?
                    mGroupName = groupName
                    operateDevice()
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    mView?.loadFinish()
                    showGroupDataFail(errorCode ?: "", errorMessage ?: "")
                }
            })

    }


    /**
     * Used in EDIT mode: it computes the difference from the baseline and only sends commands to
     * the mesh if something changed.
     */
    fun saveGroup() {
        if (mView == null) {
            return
        }
        // With nothing to add or remove, the page closes without sending any command to the mesh.
        if (findAddDevices().size == 0 && findDeleteDevices().size == 0) {
            mView!!.finishActivity()
            return
        }
        // Passes when either list has entries, so removing every device from the group is allowed.
        if (checkSelected(
                mView!!.addedDeviceList,
                mView!!.notAddDeviceList
            )
        ) {
            operateDevice()
        }
    }


    /**
     * Adds and removes the selected devices, showing the progress in a dialog.
     */
    fun operateDevice() {
        // subDevices holds the devices to add and addedDevices holds the devices to remove; both
        // are copied now, so later changes in the view do not affect this run.
        if (isPageFinishing()) return
        val subDevices = ArrayList(findAddDevices())
        val addedDevices = ArrayList(findDeleteDevices())
        // Builds a progress template over the total; for example 2 adds and 1 removal give "%s/3",
        // shown as "0/3" at the start.
        val initValue: String = "%s/" + (subDevices.size + addedDevices.size)
        var mOperateDialog: Dialog =
            Dialog(mActivity!!, com.tuya.smart.base.R.style.TY_Progress_Dialog)
        // If the dialog has no window, the method returns and no device change is started.
        if (mOperateDialog.window == null) {
            return
        }
        mOperateDialog.setContentView(R.layout.bluemesh_dialog_progress)
        val tvProgressTitle: TextView = mOperateDialog.findViewById(R.id.tvProgressTitle)
        tvProgressTitle.setText(String.format(initValue, "0"))
        mOperateDialog.setCancelable(false)
        mOperateDialog.setCanceledOnTouchOutside(false)
        mOperateDialog.show()
        // The mesh work begins one second after the dialog appears, and it checks again whether
        // the page is still alive, because the activity may have closed during the delay.
        mHandler.postDelayed({
            if (isPageFinishing()) return@postDelayed
            mMeshGroupDeviceListModel?.operateDevice(
                mGroup,
                subDevices,
                addedDevices,
                object : IMeshOperateGroupListener {
                    // Success and failure both move the counter to the index the model reports,
                    // and they do it through mHandler before touching the TextView.
                    override fun operateSuccess(bean: DeviceBean?, index: Int) {
                        mHandler.post { tvProgressTitle.text = String.format(initValue,  index.toString())}
                    }

                    override fun operateFail(bean: DeviceBean?, index: Int) {
                        mHandler.post { tvProgressTitle.text =  String.format(initValue,  index.toString())}

                    }

                    // An empty or null failure list counts as full success; otherwise the failure
                    // dialog gets the total operation count so it can tell whether every operation
                    // failed.
                    override fun operateFinish(failList: ArrayList<MeshGroupFailBean>?) {
                        mHandler.post {
                            if (failList == null || failList.isEmpty()) {
                                operateGroupSuccess(true)
                            } else {
                                operateGroupFail(failList, subDevices.size + addedDevices.size)
                            }
                            mOperateDialog.cancel()
                        }
                    }
                })

        }, 1000)
    }

    /**
     * Determine if the background page is still functioning
     */
    private fun isPageFinishing(): Boolean {
        // True once onDestroy has cleared mView or mActivity, or once the activity is finishing or
        // destroyed; every callback that touches the UI checks this first.
        return mView == null || mActivity == null || mActivity!!.isFinishing() || mActivity!!.isDestroyed()
    }

    /**
     * operate success, after jump to the sigmesh group page, prompts a successful message, after the creation of the process jump processing
     */
    private fun operateGroupSuccess(isOpenPanel: Boolean) {
        // CREATE registers the new group and closes both this page and the one before it. EDIT
        // posts a data-change event so other screens reload, then closes. NONE does nothing.
        when (mMode) {
            GroupEnum.CREATE -> {
                GroupServiceManager.onGroupAdd((mGroupId))
                mView?.finishActivity()
                EventSender.closeBeforeActivity()
                // When false, the jump to the group page and the success toast are skipped, but
                // the group is still registered and the pages still close.
                if (isOpenPanel) {
                    EventSender.sendJumpToGroupPage((mGroupId))
                    ToastUtil.showToast(mActivity, mActivity!!.getString(R.string.success))
                }
            }

            GroupEnum.EDIT -> {
                TuyaSmartSdk.getEventBus().post(GroupDataChangeEventModel())
                mView?.finishActivity()

            }

            else -> {}
        }
    }

    /**
     * Operating failure dialog alert
     */
    private fun operateGroupFail(
        failList: ArrayList<MeshGroupFailBean>,
        subOperateCount: Int
    ) {
        // Without an activity or view the failure dialog is not shown, so the page stays open.
        if (mActivity == null || mView == null) {
            return
        }
        val adapter = MeshGroupAddFailListAdapter(
            mActivity
        )
        adapter.setData(failList)
        val inflater = LayoutInflater.from(mActivity)
        val view = inflater.inflate(R.layout.bluemesh_dialog_custom_list, null)
        val mListView = view.findViewById<RecyclerView>(R.id.dialog_simple_listview)
        mListView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,  false)
        mListView.adapter = adapter
        FamilyDialogUtils.showCustomDialog(
            mActivity, mActivity!!.getString(R.string.ty_mesh_ble_group_list_failure),
            "", mActivity!!.getString(R.string.ty_alert_confirm), "", false, view,
            object : BooleanConfirmAndCancelListener {
                override fun onConfirm(obj: Any?): Boolean {
                    // If every operation failed, for example 3 failures out of 3, the group page
                    // is not opened; with 1 failure out of 3 it is.
                    if (failList.size == subOperateCount) {
                        operateGroupSuccess(false)
                    } else {
                        operateGroupSuccess(true)
                    }
                    // Both buttons return false, and the finishing work happens only in onConfirm.
                    return false
                }

                override fun onCancel(obj: Any?): Boolean {
                    return false
                }
            })
    }

    /**
     * 群组信息网络加载异常提示
     *
     * @param errCode
     * @param errMsg
     */
    private fun showGroupDataFail(errCode: String, errMsg: String) {
        if (mActivity == null || mView == null) {
            return
        }
        // loadFinish follows, so the loading state ends on the error path as well.
        NetworkErrorHandler.showErrorTip(
             mActivity!!,
             errCode, errMsg
        )
        mView?.loadFinish()
    }

    /**
     * find all devices that need to be added
     */
    private fun findAddDevices(): ArrayList<DeviceBean?> {
        // A device counts as new when the view marks it added but it is not in the baseline;
        // matching uses the equals of DeviceBean through contains.
        if (mView == null) return ArrayList()
        var addDevices = ArrayList<DeviceBean?>()
        for (bean in mView!!.addedDeviceList) {
            if (!originalAddedList.contains(bean.deviceBean)) {
                addDevices.add(bean.deviceBean)
            }
        }
        return addDevices
    }

    /**
     * 找出所有需要删除的设备
     */
    private fun findDeleteDevices(): ArrayList<DeviceBean?> {
        // A device is removed when it was in the baseline but is no longer in the view's added
        // list.
        mView ?: return ArrayList()
        val newAddedList: List<DeviceBean?> = mView!!.addedDeviceList
            .map { it.deviceBean }
            .toList()
        val deleteDevices = ArrayList<DeviceBean?>()
        for (bean in originalAddedList) {
            if (!newAddedList.contains(bean)) {
                deleteDevices.add(bean)
            }
        }
        return deleteDevices
    }

    /**
     * Maps the SDK beans to the view's row beans and adds the home name and room name to each row.
     * It returns an empty list when the input is empty or null, or when the home bean is not
     * available.
     */
    private fun transformGroupData(groupDeviceList: List<GroupDeviceBean?>?): List<GroupDeviceDetailBean> {
        val groupDevices = ArrayList<GroupDeviceDetailBean>()

        val home = TuyaHomeSdk.newHomeInstance(mHomeId)
        val homeBean = home?.homeBean
        if (groupDeviceList == null || groupDeviceList.isEmpty() || homeBean == null) {
            return groupDevices
        }

        for (bean in groupDeviceList) {
            val groupDeviceDetailBean = GroupDeviceDetailBean()
            groupDeviceDetailBean.isChecked = bean!!.isChecked
            groupDeviceDetailBean.deviceBean = bean.deviceBean
            groupDeviceDetailBean.productId = bean.productId
            // A row shows as online if either the group bean or the device bean reports online.
            groupDeviceDetailBean.isOnline = bean.isOnline || bean.deviceBean.isOnline
            groupDeviceDetailBean.belongHomeName =
                homeBean.name

            val roomBean =
                TuyaHomeSdk.getDataInstance()
                    .getDeviceRoomBean(bean.deviceBean.devId)
            // Devices without a room, or whose room has no name, get an empty room name.
            var roomName: String = ""
            if (roomBean != null) {
                roomName = roomBean.name ?: ""
            }
            groupDeviceDetailBean.belongRoomName = roomName
            groupDevices.add(groupDeviceDetailBean)
        }
        return groupDevices.toList()
    }

    /**
     * Returns false and shows a toast only when both lists are null or empty; createGroup passes
     * null as the second list, so there only the added list matters.
     */
    private fun checkSelected(
        addedDeviceIds: MutableList<GroupDeviceDetailBean>?,
        notAddDeviceIds: MutableList<GroupDeviceDetailBean>?
    ): Boolean {
        if ((addedDeviceIds == null || addedDeviceIds.isEmpty()) && (notAddDeviceIds == null || notAddDeviceIds.isEmpty())
        ) {
            ToastUtil.shortToast(mActivity, R.string.group_add_no_devices_selected)
            return false
        }
        return true
    }

    /**
     * The handler is destroyed first, and the view and activity are then set to null, so any
     * callback that runs later returns early through isPageFinishing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.destroy()
        mActivity = null
        mView = null
    }

    companion object {
        const val TAG = "StandardSigMeshPresenter"
    }
}

/*
 * Sig mesh variant of the group device list presenter: it fills in the hooks of
 * MeshGroupDeviceListPresenter with a sig mesh model, device and group instance, and keeps only
 * devices whose main vendor id equals mVendorId exactly.
 */
package com.tuya.smart.group.mvp.presenter.bluemesh;

import android.text.TextUtils;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.group.activity.bluemesh.MeshGroupListActivity;
import com.tuya.smart.group.mvp.contract.view.IMeshGroupDeviceListView;
import com.tuya.smart.group.usecase.model.bluemesh.SigMeshGroupDeviceListModel;
import com.tuya.smart.group.utils.ParseMeshUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;

public class SigMeshGroupDeviceListPresenter extends MeshGroupDeviceListPresenter {

    public SigMeshGroupDeviceListPresenter(MeshGroupListActivity activity, IMeshGroupDeviceListView view) {
        super(activity, view);
    }

    @Override
    protected void initModel() {
        // Replaces the model the base class works with by the sig mesh one.
        mMeshGroupDeviceListModel = new SigMeshGroupDeviceListModel(mActivity);
    }

    @Override
    protected ITuyaBlueMeshDevice getMeshDevice(String devId) {
        return TuyaHomeSdk.newSigMeshDeviceInstance(mMeshId);
    }

    @Override
    protected ITuyaGroup getMeshGroupInstance(long groupId) {
        return TuyaHomeSdk.newSigMeshGroupInstance(mGroupId);
    }

    /**
     * A plain string comparison of the category's main vendor id, with no wildcard forms.
     */
    @Override
    protected boolean filterDevice(DeviceBean deviceBean) {
        return TextUtils.equals(ParseMeshUtils.getDeviceMainVenderId(deviceBean.getCategory()), mVendorId);
    }
}

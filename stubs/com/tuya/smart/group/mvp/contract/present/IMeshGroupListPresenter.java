// Stand-in for the group module's mesh group list presenter contract (Tuya SDK, not served): what
// BeaconParentActivity asks of the mesh group presenters.
package com.tuya.smart.group.mvp.contract.present;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface IMeshGroupListPresenter {
    void doBack();

    void doConfirm();

    void onDestroy();

    void onClickSelect(int action, DeviceBean bean);

    void showHelpPageDialog();
}

// Stand-in for the group module's add/remove progress listener (Tuya SDK, not served).
package com.tuya.smart.group.usecase.callback;

import com.tuya.smart.group.usecase.bean.MeshGroupFailBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public interface IMeshOperateGroupListener {
    void operateSuccess(DeviceBean bean, int index);

    void operateFail(DeviceBean bean, int index);

    void operateFinish(ArrayList<MeshGroupFailBean> failList);
}

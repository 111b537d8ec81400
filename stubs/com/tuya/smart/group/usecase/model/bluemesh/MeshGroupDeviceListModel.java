// Stand-in for the group module's membership model (Tuya SDK, not served): adds and removes the
// devices of a group in the SDK cloud, one at a time, reporting each step; the group's listeners
// then hear that its devices changed.
package com.tuya.smart.group.usecase.model.bluemesh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.group.usecase.bean.MeshGroupFailBean;
import com.tuya.smart.group.usecase.callback.IMeshGetEnableGroupCallback;
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.standin.Devices;
import com.tuya.standin.TuyaCloud;

import java.util.ArrayList;
import java.util.List;

public class MeshGroupDeviceListModel {
    private final Handler main = new Handler(Looper.getMainLooper());

    public MeshGroupDeviceListModel(Context context) {
    }

    /** The next free mesh group address (hex, from 8001) in the current home, which holds the mesh. */
    public void getEnableGroupId(String meshId, IMeshGetEnableGroupCallback callback) {
        List<DeviceBean> devs = TuyaHomeSdk.getDataInstance().getMeshDeviceList(meshId);
        main.post(() -> {
            if (devs.isEmpty()) {
                callback.onFail("no mesh devices");
                return;
            }
            AbsBizBundleFamilyService family = MicroContext.getServiceManager().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
            long homeId = family.getCurrentHomeId();
            int used = TuyaHomeSdk.getDataInstance().getHomeBean(homeId).getGroupList().size();
            callback.onSuccess(Integer.toHexString(0x8000 + used + 1));
        });
    }

    /**
     * In this stub, adding or removing a member only edits the cached GroupBean's device id list
     * and checks the device's online flag, whereas the SDK's model sends each change to the device
     * over the mesh.
     */
    public void operateDevice(ITuyaGroup group, List<DeviceBean> add, List<DeviceBean> remove, IMeshOperateGroupListener listener) {
        main.post(() -> {
            GroupBean bean = group == null ? null : TuyaHomeSdk.getDataInstance().getGroupBean(((Devices.Group) group).getGroupId());
            ArrayList<MeshGroupFailBean> fails = new ArrayList<>();
            int index = 0;
            for (List<DeviceBean> list : new List[]{add, remove}) {
                for (DeviceBean d : list) {
                    index++;
                    boolean online = d.getIsOnline() != null && d.getIsOnline();
                    if (bean == null || !online) {
                        fails.add(new MeshGroupFailBean(d.getName(), bean == null ? "group not found" : "offline"));
                        listener.operateFail(d, index);
                        continue;
                    }
                    if (list == add) {
                        if (!bean.getDevIds().contains(d.getDevId())) bean.getDevIds().add(d.getDevId());
                    } else {
                        bean.getDevIds().remove(d.getDevId());
                    }
                    listener.operateSuccess(d, index);
                }
            }
            if (bean != null) TuyaCloud.groupChanged(bean.getId());
            listener.operateFinish(fails);
        });
    }
}

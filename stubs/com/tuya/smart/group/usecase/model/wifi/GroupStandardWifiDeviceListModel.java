// Stand-in for the group module's Wi-Fi group model (Tuya SDK, not served): lists the home's
// devices of one product (ticked when in the group) and creates a group of chosen devices.
package com.tuya.smart.group.usecase.model.wifi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.GroupCreateBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class GroupStandardWifiDeviceListModel {
    private final Handler main = new Handler(Looper.getMainLooper());

    public GroupStandardWifiDeviceListModel(Context context, SafeHandler handler) {
    }

    public void queryWifiGroupDeviceList(long homeId, String productId, long groupId, ITuyaResultCallback<List<GroupDeviceBean>> callback) {
        main.post(() -> {
            HomeBean home = TuyaHomeSdk.getDataInstance().getHomeBean(homeId);
            if (home == null) {
                callback.onError("HOME_NOT_FOUND", "home not found");
                return;
            }
            GroupBean group = groupId == -1 ? null : TuyaHomeSdk.getDataInstance().getGroupBean(groupId);
            String pid = group != null ? group.getProductId() : productId;
            List<GroupDeviceBean> list = new ArrayList<>();
            for (DeviceBean d : home.getDeviceList()) {
                if (TextUtils.isEmpty(pid) || pid.equals(d.getProductId())) {
                    list.add(new GroupDeviceBean(d, group != null && group.getDevIds().contains(d.getDevId())));
                }
            }
            callback.onSuccess(list);
        });
    }

    public void createWifiGroup(long homeId, String name, String productId, List<DeviceBean> devices, ITuyaResultCallback<Long> callback) {
        TuyaHomeSdk.newHomeInstance(homeId).createCommonGroup(new GroupCreateBuilder().setHomeId(homeId).setName(name)
                .setProductId(productId), new ITuyaResultCallback<Long>() {
            @Override
            public void onSuccess(Long groupId) {
                GroupBean group = TuyaHomeSdk.getDataInstance().getGroupBean(groupId);
                group.getDevIds().clear();
                for (DeviceBean d : devices) group.getDevIds().add(d.getDevId());
                com.tuya.standin.TuyaCloud.groupChanged(groupId);
                callback.onSuccess(groupId);
            }

            @Override
            public void onError(String code, String error) {
                callback.onError(code, error);
            }
        });
    }
}

// Stand-in for the message module's LINE notify requests (Tuya SDK and LINE, not served): per
// account, whether LINE notifications are on and which devices push to LINE, kept in memory.
package com.tuya.smart.message.base.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.message.base.bean.line.LinePushDeviceBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class LinePushDeviceManagerBusiness extends Business {
    private static final Map<String, Set<String>> PUSHED = new HashMap<>();
    private static final Map<String, Boolean> SWITCH_ON = new HashMap<>();

    private static String uid() {
        return TuyaHomeSdk.getUserInstance().isLogin() ? TuyaHomeSdk.getUserInstance().getUser().getUid() : null;
    }

    /** The devices of the account that push to LINE. */
    public void getCheckedPushDeviceList(ResultListener<ArrayList<LinePushDeviceBean>> listener) {
        String uid = uid();
        if (uid == null) {
            failure("line.push.devices", "USER_SESSION_INVALID", "not signed in", listener);
            return;
        }
        ArrayList<LinePushDeviceBean> list = new ArrayList<>();
        Set<String> ids = PUSHED.get(uid);
        if (ids != null) {
            for (String id : ids) {
                DeviceBean d = TuyaHomeSdk.getDataInstance().getDeviceBean(id);
                if (d != null) list.add(new LinePushDeviceBean(id, d.getName(), true));
            }
        }
        success("line.push.devices", list, listener);
    }

    public static boolean isPushed(String devId) {
        Set<String> ids = PUSHED.get(uid());
        return ids != null && ids.contains(devId);
    }

    public void saveFinalPushDeviceList(List<String> devIds, ResultListener<Boolean> listener) {
        String uid = uid();
        if (uid == null) {
            failure("line.push.save", "USER_SESSION_INVALID", "not signed in", listener);
            return;
        }
        PUSHED.put(uid, new LinkedHashSet<>(devIds));
        success("line.push.save", true, listener);
    }

    public void getPushSwitchStatusByType(String type, ResultListener<Boolean> listener) {
        success("line.push.switch", Boolean.TRUE.equals(SWITCH_ON.get(uid())), listener);
    }

    /** close true turns LINE notifications off; the answer is the value sent. */
    public void setPushSwitchByType(String type, boolean close, ResultListener<Boolean> listener) {
        SWITCH_ON.put(uid(), !close);
        success("line.push.switch.set", close, listener);
    }

    /** The account's id as LINE's authorization page gets it: derived from the account and the app. */
    public void getLineUUid(String uid, String nativeUrl, int appId, ResultListener<String> listener) {
        success("line.uuid", UUID.nameUUIDFromBytes((uid + ":" + appId).getBytes()).toString(), listener);
    }
}

/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.activator.core.api.listener;

import com.tuya.smart.activator.core.api.bean.TyDeviceActiveErrorBean;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveLimitBean;
import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITyDeviceActiveListener {
    void onFind(String devId);
    void onBind(String devId);
    void onActiveSuccess(DeviceBean device);
    void onActiveError(TyDeviceActiveErrorBean error);
    void onActiveLimited(TyDeviceActiveLimitBean limit);
}

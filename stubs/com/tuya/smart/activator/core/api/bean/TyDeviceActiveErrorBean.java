/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.activator.core.api.bean;

import com.tuya.smart.activator.core.api.constant.TyDeviceActiveModeEnum;

public class TyDeviceActiveErrorBean {
    private final String id;
    private final TyDeviceActiveModeEnum mode;
    private final String errCode;
    private final String errMsg;
    private final boolean canRetry;

    public TyDeviceActiveErrorBean(String id, TyDeviceActiveModeEnum mode, String errCode, String errMsg, boolean canRetry) {
        this.id = id; this.mode = mode; this.errCode = errCode; this.errMsg = errMsg; this.canRetry = canRetry;
    }
    public String getId() { return id; }
    public TyDeviceActiveModeEnum getMode() { return mode; }
    public String getErrCode() { return errCode; }
    public String getErrMsg() { return errMsg; }
    public boolean isCanRetry() { return canRetry; }
}

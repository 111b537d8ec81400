/*
 * Copies an activation error from the SDK bean into a local bean for logging: the constructor
 * reads five values once and toString prints them.
 */
package com.fenberen.smart.activator.bean;

import com.tuya.smart.activator.core.api.bean.TyDeviceActiveErrorBean;
import com.tuya.smart.activator.core.api.constant.TyDeviceActiveModeEnum;

public class GSTyDeviceActiveErrorBean {
    private String id;

    private TyDeviceActiveModeEnum mode;

    private String errCode;

    private String errMsg;

    /**
     * These fields have no getters, so toString is the only way the shown code exposes them.
     */
    private boolean isCanRetry;

    /**
     * A null errorBean throws NullPointerException at the first getter; values are copied once, so
     * later reassignments in the source are not seen here.
     */
    public GSTyDeviceActiveErrorBean(TyDeviceActiveErrorBean errorBean) {
        this.id = errorBean.getId();
        this.mode = errorBean.getMode();
        this.errCode = errorBean.getErrCode();
        this.errMsg = errorBean.getErrMsg();
        this.isCanRetry = errorBean.isCanRetry();
    }

    @Override
    public String toString() {
        return "GSTyDeviceActiveErrorBean{" +
                "id='" + id + '\'' +
                ", mode=" + mode +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", isCanRetry=" + isCanRetry +
                '}';
    }

}

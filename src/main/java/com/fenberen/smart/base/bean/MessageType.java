/*
 * Holds a HomeBean together with an integer operation type. Both are plain properties with no
 * validation and no defaults beyond Java's null and zero.
 */
package com.fenberen.smart.base.bean;

import com.tuya.smart.home.sdk.bean.HomeBean;

public class MessageType {

    private HomeBean homeBean;
    private int operationType;

    public HomeBean getHomeBean() {
        return homeBean;
    }

    public void setHomeBean(HomeBean homeBean) {
        this.homeBean = homeBean;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }
}

/*
 * Wraps a SceneBean together with an isDelete flag. The flag is set at construction and can be
 * changed later, the same pairing that CustomControllableBean uses for devices and groups.
 */
package com.fenberen.smart.base.bean;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;

public class CustomSceneBean {
    private SceneBean bean;

    private boolean isDelete = false;

    public SceneBean getBean() {
        return bean;
    }

    public void setBean(SceneBean bean) {
        this.bean = bean;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public CustomSceneBean(SceneBean bean, boolean isDelete) {
        this.bean = bean;
        this.isDelete = isDelete;
    }
}

package com.fenberen.smart.luncherwidget.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * One device tile of the device widget: its id, name and icon.
 */
public class WidgetItemBean {

    private final String id;
    private final String name;
    private final String iconUrl;

    public WidgetItemBean(DeviceBean deviceBean) {
        this.id = deviceBean.getDevId();
        this.name = deviceBean.getName();
        this.iconUrl = deviceBean.getIconUrl();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}

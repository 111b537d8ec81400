package com.fenberen.smart.activator.bean;

import com.tuya.smart.android.ble.api.ScanDeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the nearby-devices list: the devices of one product found by the scan, shown under
 * that product's name and icon.
 */
public class ScanWifiBleItemBean {
    private String name;
    private String icon;
    private List<GSDeviceScanConfigBean> autoScanDeviceBeans = new ArrayList<>();

    /**
     * A BLE scan result as a scan-config bean; the scan's device type becomes the pairing type.
     */
    public static GSDeviceScanConfigBean bleScanDeviceBeanToDeviceScanConfigBean(ScanDeviceBean bean) {
        GSDeviceScanConfigBean configBean = new GSDeviceScanConfigBean();
        configBean.setDeviceType(bean.getDeviceType());
        configBean.setUuid(bean.getUuid());
        configBean.setAddress(bean.getAddress());
        configBean.setProductId(bean.getProductId());
        configBean.setDeviceConfigId(bean.getUuid());
        return configBean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<GSDeviceScanConfigBean> getAutoScanDeviceBeans() {
        return autoScanDeviceBeans;
    }

    public void setAutoScanDeviceBeans(List<GSDeviceScanConfigBean> autoScanDeviceBeans) {
        this.autoScanDeviceBeans = autoScanDeviceBeans;
    }
}

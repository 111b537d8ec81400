/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.sdk.bean;

public class GroupDeviceBean {
    private DeviceBean deviceBean;
    private boolean checked;

    public GroupDeviceBean() {}
    public GroupDeviceBean(DeviceBean deviceBean, boolean checked) { this.deviceBean = deviceBean; this.checked = checked; }
    public DeviceBean getDeviceBean() { return deviceBean; }
    public void setDeviceBean(DeviceBean deviceBean) { this.deviceBean = deviceBean; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getProductId() { return deviceBean == null ? null : deviceBean.getProductId(); }
    public boolean isOnline() { return deviceBean != null && Boolean.TRUE.equals(deviceBean.getIsOnline()); }
}

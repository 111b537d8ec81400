// Stand-in for the group module's device row bean (Tuya SDK, not served).
package com.tuya.smart.group.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

public class GroupDeviceDetailBean {
    private DeviceBean deviceBean;
    private String productId;
    private boolean checked;
    private boolean online;
    private String belongHomeName;
    private String belongRoomName;

    public DeviceBean getDeviceBean() { return deviceBean; }
    public void setDeviceBean(DeviceBean deviceBean) { this.deviceBean = deviceBean; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isOnline() { return online; }
    public void setOnline(boolean online) { this.online = online; }
    public String getBelongHomeName() { return belongHomeName; }
    public void setBelongHomeName(String belongHomeName) { this.belongHomeName = belongHomeName; }
    public String getBelongRoomName() { return belongRoomName; }
    public void setBelongRoomName(String belongRoomName) { this.belongRoomName = belongRoomName; }
}

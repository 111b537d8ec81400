/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean;
import java.util.List;
public class ShareReceivedUserDetailBean {
    private final String nameWithoutRemark;
    private final String remarkName;
    private final List<DeviceShareBean> devices;

    public ShareReceivedUserDetailBean(String nameWithoutRemark, String remarkName, List<DeviceShareBean> devices) {
        this.nameWithoutRemark = nameWithoutRemark; this.remarkName = remarkName; this.devices = devices;
    }
    public String getNameWithoutRemark() { return nameWithoutRemark; }
    public String getRemarkName() { return remarkName; }
    public List<DeviceShareBean> getDevices() { return devices; }
}

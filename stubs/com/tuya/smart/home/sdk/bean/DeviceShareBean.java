/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean;
import com.tuya.smart.sdk.bean.DeviceBean;
public class DeviceShareBean {
    private String devId;
    private String deviceName;
    private String iconUrl;
    private String homeName;
    private String room;

    public DeviceShareBean(DeviceBean dev, String homeName, String room) {
        devId = dev.getDevId(); deviceName = dev.getName(); iconUrl = dev.getIconUrl(); this.homeName = homeName; this.room = room;
    }
    public String getDevId() { return devId; }
    public String getDeviceName() { return deviceName; }
    public String getIconUrl() { return iconUrl; }
    public String getHomeName() { return homeName; }
    public String getRoom() { return room; }
}

// Stand-in for the group module's bean of a device that could not be added to or removed from a
// group (Tuya SDK, not served): the device, where it is, and why (failType 0 or 1).
package com.tuya.smart.group.bean;

public class UpdateGroupDeviceFailBean {
    private String iconUrl;
    private String devName;
    private String belongHomeName;
    private String belongRoomName;
    private int failType;

    public UpdateGroupDeviceFailBean(String iconUrl, String devName, String belongHomeName, String belongRoomName, int failType) {
        this.iconUrl = iconUrl;
        this.devName = devName;
        this.belongHomeName = belongHomeName;
        this.belongRoomName = belongRoomName;
        this.failType = failType;
    }

    public String getIconUrl() { return iconUrl; }

    public String getDevName() { return devName; }

    public String getBelongHomeName() { return belongHomeName; }

    public String getBelongRoomName() { return belongRoomName; }

    public int getFailType() { return failType; }
}

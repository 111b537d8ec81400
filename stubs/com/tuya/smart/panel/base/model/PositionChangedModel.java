// Stand-in for the panel kit's "moved to another room" event (Tuya SDK, not served).
package com.tuya.smart.panel.base.model;

public class PositionChangedModel {
    private final String devId;
    private final long groupId;
    private final String roomName;

    public PositionChangedModel(String devId, long groupId, String roomName) {
        this.devId = devId;
        this.groupId = groupId;
        this.roomName = roomName;
    }

    public String getDevId() { return devId; }
    public long getGroupId() { return groupId; }
    public String getRoomName() { return roomName; }
}

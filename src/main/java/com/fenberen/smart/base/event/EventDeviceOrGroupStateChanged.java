/*
 * Event codes for state updates, 1 to 5 for devices and 6 to 9 for groups. Info is a mutable
 * holder for the payload of an update.
 */
package com.fenberen.smart.base.event;

import java.util.Map;

public class EventDeviceOrGroupStateChanged extends EventBase {

    public static final int EVENT_DEVICE_DP_UPDATE = 1;
    public static final int EVENT_DEVICE_REMOVED = 2;
    public static final int EVENT_DEVICE_STATUS_CHANGED = 3;
    public static final int EVENT_DEVICE_NETWORK_STATUS_CHANGED = 4;
    public static final int EVENT_DEVICE_DEV_INFO_UPDATE = 5;
    public static final int EVENT_GROUP_DP_UPDATE = 6;
    public static final int EVENT_GROUP_DP_CODE_UPDATE = 7;
    public static final int EVENT_GROUP_GROUP_INFO_UPDATE = 8;
    public static final int EVENT_GROUP_GROUP_REMOVED = 9;

    /**
     * Every field is public and keeps its Java default (null, false or 0) until a sender sets it;
     * this class requires no field to be filled.
     */
    public static class Info {
        public String devId;
        public String dps;
        public boolean status;
        public String dpStr;
        public long groupId;
        public boolean online;
        public Map<String, Object> dpCodeMap;
    }

    public EventDeviceOrGroupStateChanged(){

    }

    public EventDeviceOrGroupStateChanged(int event){
        super(event);
    }
}

/*
 * Defines the event codes for device-list actions: deletion, leaving delete mode, sort and
 * selection changes, detail, and room changes. Each code is passed as the int to EventBase. The
 * nested SortChangedBean carries a sort result: an id, a room id, the reordered
 * CustomControllableBean list and a map from string keys to integer values.
 */
package com.fenberen.smart.base.event;

import com.fenberen.smart.base.bean.CustomControllableBean;

import java.util.List;
import java.util.Map;

public class EventDevice extends EventBase {
    /**
     * Codes 1 to 7 are distinct only within this class. Other event classes reuse the same
     * numbers, so the event class and the code together identify an event.
     */
    public static final int EVENT_ON_DELETED = 1;
    public static final int EVENT_ON_EXIT_DELETE_MODE = 2;
    public static final int EVENT_ON_SORT_CHANGE = 3;
    public static final int EVENT_ON_SELECTED_CHANGE = 4;
    public static final int EVENT_ON_DEVICE_DETAIL = 5;
    public static final int EVENT_ON_DEVICE_ROOM_CHANGED = 6; // 当前/首页，设备所在房间修改
    public static final int EVENT_ON_DEVICE_ROOM_LAYOUT_CHANGE = 7; // 房间内布局变化,仅用于房间内的所有设备列表

    public EventDevice(){

    }

    public EventDevice(int event){
        super(event);
    }

    public static class SortChangedBean {
        private String device; // 可以是groupId, 也可以是bizId
        private long roomId;
        /**
         * The list and the map are stored exactly as passed to the setters, and nothing in this
         * class keeps them consistent with each other.
         */
        private List<CustomControllableBean> sortedBeans;
        private Map<String, Integer> sortMaps;

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public List<CustomControllableBean> getSortedBeans() {
            return sortedBeans;
        }

        public void setSortedBeans(List<CustomControllableBean> sortedBeans) {
            this.sortedBeans = sortedBeans;
        }

        public Map<String, Integer> getSortMaps() {
            return sortMaps;
        }

        public void setSortMaps(Map<String, Integer> sortMaps) {
            this.sortMaps = sortMaps;
        }
    }
}

package com.fenberen.smart.base.event;

import java.util.List;

/**
 * Device selection on the share screen's room pages. Type 1 carries one device's change, type 2 a
 * list of ids with one flag, both as a SelectedChangedBean; type 3 carries the id (long) of the
 * room whose page inverts its selection.
 */
public class EventSelectedDevice extends EventBase {

    public EventSelectedDevice() {
    }

    public EventSelectedDevice(int event) {
        super(event);
    }

    public static class SelectedChangedBean {
        private final String devId;
        private final boolean selected;
        private long roomId;
        private List<String> devIds;

        public SelectedChangedBean(String devId, boolean selected) {
            this.devId = devId;
            this.selected = selected;
        }

        public String getDevId() {
            return devId;
        }

        public boolean isSelected() {
            return selected;
        }

        /** The room page that sent the change; that page skips its own event. */
        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public List<String> getDevIds() {
            return devIds;
        }

        public void setDevIds(List<String> devIds) {
            this.devIds = devIds;
        }
    }
}

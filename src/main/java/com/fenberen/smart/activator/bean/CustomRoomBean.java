/*
 * Pairs one room bean with a selection flag, so a room list can track which entries are picked
 * without changing the room object itself; both are set at construction and stay mutable.
 */
package com.fenberen.smart.activator.bean;

import com.tuya.smart.home.sdk.bean.RoomBean;

public class CustomRoomBean {
    private RoomBean roomBean;
    private boolean isSelete;
    public CustomRoomBean(RoomBean roomBean, boolean isSelete) {
        this.roomBean = roomBean;
        this.isSelete = isSelete;
    }

    public RoomBean getRoomBean() {
        return roomBean;
    }

    public void setRoomBean(RoomBean roomBean) {
        this.roomBean = roomBean;
    }

    public boolean isSelete() {
        return isSelete;
    }

    public void setSelete(boolean selete) {
        isSelete = selete;
    }
}

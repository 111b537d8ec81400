package com.fenberen.smart.device.bean;

import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

/**
 * One room row of the move-device screen: the room, its devices and whether it is the target.
 */
public class MoveDeviceBean {

    private RoomBean roomBean;
    private ArrayList<DeviceBean> deviceBeans;
    private boolean select;

    public RoomBean getRoomBean() {
        return roomBean;
    }

    public void setRoomBean(RoomBean roomBean) {
        this.roomBean = roomBean;
    }

    public ArrayList<DeviceBean> getDeviceBeans() {
        return deviceBeans;
    }

    public void setDeviceBeans(ArrayList<DeviceBean> deviceBeans) {
        this.deviceBeans = deviceBeans;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Event subclass forwarding an int code to EventBase and carrying a SceneBean list; its codes
 * 10003–10004 follow EventSceneOneAction's 10001–10002.
 */
package com.fenberen.smart.base.event;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public class EventSmartAutoAction extends EventBase {

    public static final int EVENT_SHOW_DATA = 10003;
    public static final int EVENT_SHOW_EMPTY = 10004;

    public EventSmartAutoAction() {
    }

    public EventSmartAutoAction(int mEvent) {
        super(mEvent);
    }


    /**
     * Null until setArrayList is called; the setter keeps the caller's list reference.
     */
    private List<SceneBean> arrayList;

    public List<SceneBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<SceneBean> arrayList) {
        this.arrayList = arrayList;
    }
}

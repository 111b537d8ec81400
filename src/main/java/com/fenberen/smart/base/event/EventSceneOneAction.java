/*
 * Event subclass that forwards an int code to EventBase and carries a SceneBean list set by the
 * sender, stored as the same list reference.
 */
package com.fenberen.smart.base.event;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public class EventSceneOneAction extends EventBase {

    public EventSceneOneAction() {
    }

    public EventSceneOneAction(int mEvent) {
        super(mEvent);
    }

    /**
     * Codes 10001–10002 differ from EventSmartAutoAction's 10003–10004, so these two classes share
     * no code.
     */
    public static final int EVENT_SHOW_DATA = 10001;
    public static final int EVENT_SHOW_EMPTY = 10002;
    private List<SceneBean> arrayList;

    public List<SceneBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<SceneBean> arrayList) {
        this.arrayList = arrayList;
    }
}

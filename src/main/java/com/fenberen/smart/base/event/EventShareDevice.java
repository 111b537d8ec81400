/*
 * Event subclass forwarding an int code to EventBase; its codes 100–102 reuse numbers that
 * EventHome and EventPic also use.
 */
package com.fenberen.smart.base.event;

public class EventShareDevice extends EventBase {
    public EventShareDevice() {
    }

    public EventShareDevice(int mEvent) {
        super(mEvent);
    }

    public static final int EVENT_CHANGE_NAME = 100;
    public static final int EVENT_REMOVE_ITEM = 101;
    public static final int EVENT_REMOVE_SUB_ITEM = 102;
}

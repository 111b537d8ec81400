/*
 * Event subclass forwarding an int code to EventBase; defines code 100.
 */
package com.fenberen.smart.base.event;

public class EventPic extends EventBase {
    public static final int EVENT_DOWNLOAD = 100;

    public EventPic() {
    }

    public EventPic(int mEvent) {
        super(mEvent);
    }
}

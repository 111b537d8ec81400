/*
 * Event subclass forwarding an int code to EventBase; defines its own codes 1 (EVENT_ON_DELETED)
 * and 2 (EVENT_ON_EXIT_DELETE_MODE).
 */
package com.fenberen.smart.base.event;

public class EventNestSceneLoaded extends EventBase {
    public EventNestSceneLoaded() {
    }

    public EventNestSceneLoaded(int mEvent) {
        super(mEvent);
    }

    public static final int EVENT_ON_DELETED = 1;
    public static final int EVENT_ON_EXIT_DELETE_MODE = 2;
}

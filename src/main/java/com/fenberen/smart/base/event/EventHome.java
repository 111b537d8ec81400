/*
 * Event subclass whose int constructor hands one of the home codes below (100–104) to EventBase;
 * the no-argument constructor passes no code.
 */
package com.fenberen.smart.base.event;

public class EventHome extends EventBase{
    public static final int EVENT_HOME_LOADED = 100;
    public static final int EVENT_HOME_CHANGED = 101;
    public static final int EVENT_HOME_DETAILS_LOADED = 102;
    public static final int EVENT_HOME_SHARE_CHANGED = 103;
    public static final int EVENT_ACTIVATE_LOADED = 104;

    public EventHome() {
    }

    public EventHome(int mEvent) {
        super(mEvent);
    }
}

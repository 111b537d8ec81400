/*
 * Event subclass with no codes of its own; forwards a given int code to EventBase.
 */
package com.fenberen.smart.base.event;

public class EventMessageChanged extends EventBase {
    public EventMessageChanged() {
    }

    public EventMessageChanged(int mEvent) {
        super(mEvent);
    }
}

package com.fenberen.smart.base.event;

/**
 * Base of the EventBus events: an int code (getType) that only means something together with the
 * event class, plus an optional payload and list position. The append methods return the event
 * itself so an event is built and posted in one expression.
 */
public class EventBase {

    private int mEvent;
    private Object mPayload;
    private int mPosition;

    public EventBase() {
    }

    public EventBase(int event) {
        this.mEvent = event;
    }

    public int getType() {
        return mEvent;
    }

    public Object getPayload() {
        return mPayload;
    }

    public void setPayload(Object payload) {
        this.mPayload = payload;
    }

    public int getPosition() {
        return mPosition;
    }

    @SuppressWarnings("unchecked")
    public <T extends EventBase> T append(Object payload) {
        this.mPayload = payload;
        return (T) this;
    }

    public <T extends EventBase> T appendPayload(Object payload) {
        return append(payload);
    }

    @SuppressWarnings("unchecked")
    public <T extends EventBase> T appendPosition(int position) {
        this.mPosition = position;
        return (T) this;
    }
}

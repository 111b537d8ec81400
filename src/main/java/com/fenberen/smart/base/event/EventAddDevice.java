/*
 * EventBase subtype that adds no fields; the int constructor passes the event code on.
 */
package com.fenberen.smart.base.event;

public class EventAddDevice extends EventBase{

    public EventAddDevice(){

    }

    public EventAddDevice(int event){
        super(event);
    }

}

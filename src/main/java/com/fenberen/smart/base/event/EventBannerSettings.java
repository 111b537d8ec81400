/*
 * EventBase subtype that adds no fields; the int constructor passes its code to EventBase.
 */
package com.fenberen.smart.base.event;

/**
 * 设置Banner变化
 */
public class EventBannerSettings extends EventBase {

    public EventBannerSettings() {
    }

    public EventBannerSettings(int event) {
        super(event);
    }

}

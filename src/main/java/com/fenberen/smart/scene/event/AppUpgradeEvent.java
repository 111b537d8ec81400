package com.fenberen.smart.scene.event;

import com.fenberen.smart.scene.event.model.AppUpgradeModel;

/**
 * Receiver of the forced-upgrade signal that FCMHelper posts on the Tuya event bus.
 */
public interface AppUpgradeEvent {
    void onEvent(AppUpgradeModel event);
}

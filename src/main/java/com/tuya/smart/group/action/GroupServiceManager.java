/*
 * Passes a newly added group's id to the AbsDeviceService that MicroServiceManager finds by
 * interface name; if no such service is registered, the call does nothing.
 */
package com.tuya.smart.group.action;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.api.AbsDeviceService;

public class GroupServiceManager {

    private GroupServiceManager() {
    }

    public static void onGroupAdd(long groupId) {
        AbsDeviceService absDeviceService = (AbsDeviceService) MicroServiceManager.getInstance()
                .findServiceByInterface(AbsDeviceService.class.getName());
        if (absDeviceService != null) {
            absDeviceService.onGroupAdd(groupId);
        }
    }
}

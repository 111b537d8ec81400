package com.tuya.smart.group.activity.zigbee;

import com.tuya.smart.group.activity.grouplist.GroupDeviceListActivity;

/**
 * The device picker of a group under a Zigbee gateway.
 */
public class ZigbeeControllerGroupActivity extends GroupDeviceListActivity {
}

package com.tuya.smart.group.activity.wifi;

import com.tuya.smart.group.activity.grouplist.GroupDeviceListActivity;

/**
 * The device picker of a Wi-Fi standard group.
 */
public class GroupWifiDeviceListActivity extends GroupDeviceListActivity {
}

// Stand-in for the common device service (Tuya SDK, not served): the device bizbundle implements
// it; this app registers none.
package com.tuya.smart.commonbiz.api;

public abstract class AbsDeviceService {
    public abstract void onGroupAdd(long groupId);
}

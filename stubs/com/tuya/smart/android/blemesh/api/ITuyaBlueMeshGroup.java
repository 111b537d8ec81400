/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.blemesh.api;

import com.tuya.smart.android.blemesh.callback.ILocalQueryGroupDevCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;

/** A mesh group known by its local id; it is controlled like any group. */
public interface ITuyaBlueMeshGroup extends ITuyaGroup {
    void queryDeviceInGroupByLocal(ILocalQueryGroupDevCallback callback);
}

/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.blemesh.api;

import com.tuya.smart.sdk.api.bluemesh.IAddGroupCallback;

public interface ITuyaBlueMeshDevice {
    void addGroup(String name, String vendorId, String localId, IAddGroupCallback callback);
    void onDestroy();
}

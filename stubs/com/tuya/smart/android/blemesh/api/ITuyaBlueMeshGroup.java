/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.blemesh.api;

import com.tuya.smart.android.blemesh.callback.ILocalQueryGroupDevCallback;

public interface ITuyaBlueMeshGroup {
    void queryDeviceInGroupByLocal(ILocalQueryGroupDevCallback callback);
    void onDestroy();
}

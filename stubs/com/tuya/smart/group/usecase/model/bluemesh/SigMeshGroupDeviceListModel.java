// Stand-in for the group module's SIG-mesh membership model (Tuya SDK, not served): the same cloud
// work as MeshGroupDeviceListModel.
package com.tuya.smart.group.usecase.model.bluemesh;

import android.content.Context;

public class SigMeshGroupDeviceListModel extends MeshGroupDeviceListModel {
    public SigMeshGroupDeviceListModel(Context context) {
        super(context);
    }
}

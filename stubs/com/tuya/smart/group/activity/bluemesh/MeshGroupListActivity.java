// Stand-in for the group module's mesh group screen (Tuya SDK, not served): the project's
// BeaconParentActivity with the mesh presenter for the mesh and group named in its extras.
package com.tuya.smart.group.activity.bluemesh;

import com.tuya.smart.group.mvp.presenter.bluemesh.MeshGroupDeviceListPresenter;

public class MeshGroupListActivity extends BeaconParentActivity {
    @Override
    protected void initPresenter() {
        mGroupDeviceListPresenter = new MeshGroupDeviceListPresenter(this, this);
    }
}

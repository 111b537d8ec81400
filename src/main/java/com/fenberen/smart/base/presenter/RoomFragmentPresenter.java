package com.fenberen.smart.base.presenter;

import androidx.fragment.app.Fragment;

import com.fenberen.smart.base.view.IDeviceListFragmentView;
import com.fenberen.smart.repository.RepositoryTool;

/**
 * Actions of one room page of the device grid.
 */
public class RoomFragmentPresenter {

    public RoomFragmentPresenter(Fragment fragment, IDeviceListFragmentView view) {
    }

    /**
     * Starts the add-device flow: HomeActivity observes the event and runs the permission checks.
     */
    public void addDevice() {
        RepositoryTool.INSTANCE.callAddDeviceEvent();
    }
}

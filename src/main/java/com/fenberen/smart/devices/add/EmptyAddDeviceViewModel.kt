/*
 * Holds the empty-home state and sends the add-device request to the fragment. showMainView
 * follows the shared repository's no-devices event, and addDeviceClick posts MSG_ADD_DEVICE.
 */
package com.fenberen.smart.devices.add

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import com.fenberen.lib.tuya.GTFamilyContract
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.UIMessage

class EmptyAddDeviceViewModel: BaseViewModel() {

    /**
     * Stays false until the repository event first emits.
     */
    val showMainView = ObservableBoolean(false)

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)

        // Observing with the owner ties the updates to its lifecycle.
        GTFamilyContract.shadowRepository.homeNoDevicesEvent.observe(owner) {
            showMainView.set(it)
        }
    }

    fun addDeviceClick() {
        postUiMessageEvent(UIMessage(0, MSG_ADD_DEVICE))
    }

    companion object {
        const val MSG_ADD_DEVICE = "msg_add_device"
    }
}

/*
 * Turns the current home's devices into SimpleDevice items, with online items ahead of offline
 * ones, and posts that list once through LiveData when the ViewModel is created.
 */
package com.fenberen.smart.feedback.submit.dialog

import androidx.lifecycle.MutableLiveData
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.repository.model.SimpleDevice
import com.renviza.common.base.BaseViewModel

class UserDevicesViewModel: BaseViewModel() {
    var allDevicesDataSource = MutableLiveData<List<SimpleDevice>>()
    init {
        val offline = ArrayList<SimpleDevice>()
        val online = ArrayList<SimpleDevice>()
        // A null device list leaves both lists empty, so an empty list is posted.
        FenberenHelper.getInstance().currentHomeBean.deviceList?.forEach {
            if (it.isOnline) {
                online.add(SimpleDevice(it.devId, it.iconUrl, it.name, "", "", false, it.isOnline))
            } else {
                offline.add(SimpleDevice(it.devId, it.iconUrl, it.name, "", "", false, it.isOnline))
            }
        }
        // Online devices are listed before offline ones
        offline.addAll(0, online)
        allDevicesDataSource.postValue(offline)
    }
}

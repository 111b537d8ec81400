/*
 * Copies the repository's homeNetWorkVisible LiveData into showView for data binding. User actions
 * become either a UI message for the fragment or a home-page refresh request on the shared
 * repository.
 */
package com.fenberen.smart.empty

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import com.fenberen.smart.repository.AppCommonRepository
import com.fenberen.smart.repository.RepositoryTool
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.UIMessage

class NetWorkErrorViewModel: BaseViewModel() {
    companion object {
        /**
         * NetWorkErrorFragment.handleEvent matches on this key, so both sides must use this
         * constant.
         */
        const val MSG_OPEN_NETWORK_SETTING = "msg_open_network_setting"
    }
    /**
     * Stays false until homeNetWorkVisible first emits.
     */
    val showView = ObservableBoolean(false)

    private val appCommonRepository: AppCommonRepository by lazy {
        RepositoryTool.getAppCommonRepository()
    }
    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        // The observer is tied to the owner passed in, so updates stop when that lifecycle ends.
        appCommonRepository.homeNetWorkVisible.observe(owner) {
            showView.set(it == true)
        }
    }

    fun openWifiSetting() {
        postUiMessageEvent(UIMessage(msg = MSG_OPEN_NETWORK_SETTING))
    }

    fun onRefresh() {
        appCommonRepository.refreshHomePageEvent()
    }

}

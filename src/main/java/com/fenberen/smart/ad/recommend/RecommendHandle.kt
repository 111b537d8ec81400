/*
 * Works out which recommendation list to fetch and starts the fetch into the ad repository, whose
 * recommendDataSource RecommendViewModel observes. Visitors send their stored country code with no
 * uid and no device pids. Logged-in users without recommend permission get the list cleared
 * instead of fetched. Other users send their phone code, uid and the pids of devices in the
 * current home. The public overloads all end in the private overload, which launches the request
 * in the caller's scope.
 */
package com.fenberen.smart.ad.recommend

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.RecommendRequest
import com.renviza.common.base.MMKVTencent

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object RecommendHandle {


    @JvmStatic
    fun requestRecommendData(viewModelScope: CoroutineScope) {
        var phoneCode: String
        var uid = ""
        var pidsList = arrayListOf<String>()

        if (MMKVTencent.isVisitorUser()) {
            phoneCode = MMKVTencent.getVisitorCountryCode()
        } else if (!MMKVTencent.getUserRecommendStatus()) {
            // 用户没有权限看到推荐列表
            clearRecommendData()
            return
        } else {
            // 登录用户
            val user = GTSDKContract.getUser()
            // With no user, the phone code falls back to "1" and the uid to an empty string, so
            // the request is still sent.
            phoneCode = user?.phoneCode ?: "1"
            uid = user?.uid ?: ""
            // 当前家庭下的设备类型
            pidsList = GTFamilyContract.getCurrentHomeDevicesPid()
        }
        requestRecommendData(viewModelScope,phoneCode,pidsList,uid)


    }

    @JvmStatic
    fun requestRecommendData(fragment:Fragment){
        // lifecycleScope is tied to the fragment, so the request is cancelled if the fragment is
        // destroyed.
        requestRecommendData(fragment.lifecycleScope)
    }

    @JvmStatic
    fun clearRecommendData() {
        // A null value is treated as an empty list by RecommendViewModel, which shows its empty
        // layout and clears every slot.
        RepositoryTool.getAdRepository().recommendDataSource.value = null
    }

    private fun requestRecommendData(viewModelScope: CoroutineScope,country:String,pidArray: ArrayList<String>,uid:String){
        // The repository call runs inside the coroutine, so this method returns before any result
        // arrives.
        viewModelScope.launch {
            val adRepository = RepositoryTool.getAdRepository()
            adRepository.requestRecommendList(RecommendRequest(country, pidArray, uid))
        }
    }

}

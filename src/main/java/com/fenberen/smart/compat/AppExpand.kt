/*
 * Extension functions that let screens start repository requests in their own lifecycleScope, so a
 * pending request is cancelled once that screen is destroyed. Personal-center calls pass the given
 * user's fields. Home-screen calls wait a fixed delay on the IO dispatcher, then switch to the
 * main thread to call the ad repository. Any results are discarded here.
 */
package com.fenberen.smart.compat

import androidx.lifecycle.lifecycleScope
import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.base.fragment.PersonalCenterFragment
import com.fenberen.smart.devices.DevicesFragment
import com.fenberen.smart.repository.AdRepository
import com.fenberen.smart.repository.ConfigRepository
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.BannerRequest
import com.fenberen.smart.repository.model.WeatherRequest
import com.fenberen.smart.weather.WeatherDetailActivity
import com.tuya.smart.android.user.bean.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//获取广告配置以及意见反馈
fun PersonalCenterFragment.requestAdConfig(user: User){
    lifecycleScope.launch {
        val configRepository: ConfigRepository = RepositoryTool.getConfigRepository()
        configRepository.requestAdAndFeedbackConfig(user.username,user.phoneCode)
    }
}

fun PersonalCenterFragment.requestShowShareItem(user: User){
    lifecycleScope.launch {
        val adRepository:AdRepository =  RepositoryTool.getAdRepository()
        adRepository.requestShareConfig(user.phoneCode,user.uid)
    }
}

//获取首页广告
fun DevicesFragment.requestHomeBanner(){

    lifecycleScope.launch(Dispatchers.IO) {
        // Waits 4000 ms before building the request; if no user is returned at that point, no
        // banner request is made.
        delay(4000)
        // This child coroutine is cancelled along with its parent, so leaving the screen during
        // the delay also stops the request.
        launch(Dispatchers.Main) {
            GTSDKContract.getUser()?.let {
                val adRepository:AdRepository =  RepositoryTool.getAdRepository()
                val request = BannerRequest(it.phoneCode,GTFamilyContract.getCurrentHomeDevicesPid() as List<String>,"0",it.uid)
                adRepository.requestBannerList(request)
            }
        }
    }
}

//获取首页弹窗
fun DevicesFragment.requestPopAd(uid: String){
    lifecycleScope.launch(Dispatchers.IO) {
        delay(1000)
        launch(Dispatchers.Main) {
            val adRepository:AdRepository =  RepositoryTool.getAdRepository()
            adRepository.requestPopAd(uid)
        }
    }
}
fun WeatherDetailActivity.requestWeather(lat: String, lon: String){

    lifecycleScope.launch {
        val configRepository: ConfigRepository = RepositoryTool.getConfigRepository()
        configRepository.requestWeather(WeatherRequest(lat,lon))
    }
}

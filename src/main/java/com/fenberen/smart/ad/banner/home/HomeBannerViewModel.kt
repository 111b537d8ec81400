/*
 * Supplies home-page banner data and visibility for the banner fragment. It listens to the shared
 * ad repository's banner list and to two events from the common repository: home-page refresh and
 * banner show or hide. It turns these into the showBanner flag and bannerDataSourceLiveData, and
 * starts banner requests when they are needed.
 */
package com.fenberen.smart.ad.banner.home

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.base.event.FireBaseEvent
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.BannerBean
import com.fenberen.smart.repository.model.BannerRequest
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner

class HomeBannerViewModel : BaseViewModel() {

    var firstIn: Boolean = true

    val showBanner = ObservableBoolean(false)

    val bannerDataSourceLiveData = MutableLiveData<List<BannerBean>>()

    private val appCommonRepository by lazy {
        RepositoryTool.getAppCommonRepository()
    }

    private val adRepository by lazy {
        RepositoryTool.getAdRepository()
    }


    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)

        // A list with one or more banners shows the banner area, publishes the list and reports a
        // home_banner_viewed event. A null or empty list hides the area and publishes null.
        adRepository.homeBannerDataSource.observe(owner) {
            val size = it?.size ?: 0
            if (size > 0) {
                showBanner.set(true)
                bannerDataSourceLiveData.value = it
                Bundle().apply {
                    putString("banner_id", "banner_id_C0035")
                }.also {
                    DataReportUtils.getInstance().report(FireBaseEvent.home_banner_viewed, it)
                }
            } else {
                this@HomeBannerViewModel.showBanner.set(false)
                bannerDataSourceLiveData.value = null
            }
        }

        appCommonRepository.homePageRefreshEvent.observe(owner) {
            requestBannerData()
        }

        // A show event re-requests data only when the repository holds an empty list. A null
        // value, meaning nothing has loaded yet, triggers no request. A list of 3 also triggers
        // none.
        appCommonRepository.homeBannerShowEvent.observe(owner) {
            this@HomeBannerViewModel.showBanner.set(it == true)
            if (it == true) {
                if (adRepository.homeBannerDataSource.value != null &&
                    adRepository.homeBannerDataSource.value!!.isEmpty()
                ) {
                    requestBannerData()
                }
            }
        }
    }

    private fun requestBannerData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The nested launch moves the user lookup and the request onto the main dispatcher.
            launch(Dispatchers.Main) {
                val user = GTSDKContract.getUser()
                // With no signed-in user, nothing is requested, and the previous banner state
                // stays in place.
                if (user != null) {
                    val repository = RepositoryTool.getAdRepository()
                    val bannerRequest = BannerRequest(
                        countryCode = user.phoneCode,
                        pids = GTFamilyContract.getCurrentHomeDevicesPid(),
                        source = "0",
                        uid = user.uid
                    )
                    repository.requestBannerList(bannerRequest)
                }
            }
        }
    }
}

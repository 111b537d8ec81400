/*
 * Decides whether the profile banner shows and supplies its items. observeLiveData links the ad
 * repository's banner list to showBanner and bannerDataSourceLiveData, and it reports a view event
 * when banners arrive. It also reacts to the mine-banner show event, requesting again when the
 * loaded list is empty, and then requests once on its own. Requests do not return banners; the
 * repository's userProfileBannerDataSource delivers them back into the first observer.
 */
package com.fenberen.smart.ad.banner.profile

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenberen.smart.base.event.FireBaseEvent
import com.fenberen.smart.repository.AdRepository
import com.fenberen.smart.repository.AppCommonRepository
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.BannerBean
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseViewModel
import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.repository.model.BannerRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserProfileBannerViewModel : BaseViewModel() {

    /**
     * Starts false and turns true only after a non-empty list arrives or a show event sets it.
     */
    val showBanner = ObservableBoolean(false)
    val bannerDataSourceLiveData = MutableLiveData<List<BannerBean>>()

    private val appCommonRepository: AppCommonRepository by lazy {
        RepositoryTool.getAppCommonRepository()
    }

    private val adRepository: AdRepository by lazy {
        RepositoryTool.getAdRepository()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        adRepository.userProfileBannerDataSource.observe(owner) {
            // A null list counts as size 0, so null and empty both hide the banner, while even one
            // item shows it.
            if ((it?.size ?: 0) > 0) {
                showBanner.set(true)
                bannerDataSourceLiveData.value = it
                DataReportUtils.getInstance().report(
                    FireBaseEvent.home_banner_viewed,
                    Bundle().apply {
                        putString("banner_id", "banner_id_C0035")
                    })
            } else {
                showBanner.set(false)
                // Posts null rather than an empty list; the fragment turns it into an empty list.
                bannerDataSourceLiveData.value = null
            }
        }
        appCommonRepository.mineBannerShowEvent.observe(owner) {
            showBanner.set(it == true)
            if (it == true) {
                // A null list gives null == true, which is false, so only a list that has loaded
                // and is empty triggers another request.
                if (adRepository.userProfileBannerDataSource.value?.isEmpty() == true) {
                    requestBannerData()
                }
            }
        }
        // Runs each time observeLiveData is called, even before any show event.
        requestBannerData()
    }

    private fun requestBannerData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Wait a second, then request the banners for the signed-in user on the main thread
            delay(1000)
            // The inner launch is a child of the IO coroutine, so clearing viewModelScope cancels
            // both the wait and the request.
            launch(Dispatchers.Main) {
                val user = GTSDKContract.getUser()
                // With no signed-in user the request is skipped silently and the banner state
                // stays as it was.
                if (user != null) {
                    val adRepository = RepositoryTool.getAdRepository()
                    adRepository.requestBannerList(
                        BannerRequest(
                            user.phoneCode,
                            GTFamilyContract.getCurrentHomeDevicesPid(),
                            "1",
                            user.uid
                        )
                    )
                }
            }
        }
    }
}

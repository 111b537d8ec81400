/*
 * Holds app-wide observable state that screens post to and observe, plus lookups over a shared
 * country list. The SingleLiveEvent fields carry one-off signals such as opening a video, a device
 * detail page or a rename. The MutableLiveData fields keep their last value, such as the service
 * config, ad and banner visibility or the home refresh flag. The country helpers each scan
 * countryDataSource in order and return a field of the first matching bean, or null when nothing
 * matches or the list is empty.
 */
package com.fenberen.smart.repository

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenberen.smart.base.event.EventDevice
import com.fenberen.smart.http.old.resp.ResourceConfig
import com.fenberen.smart.login.CountryBean
import com.fenberen.smart.repository.model.CountryModel
import com.fenberen.smart.repository.model.DeviceInfo
import com.fenberen.smart.repository.model.SectionViewEvent
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.repository.base.BaseRepository

/**
 * app级别共享repository
 */
class AppCommonRepository : BaseRepository() {
    /**
     * A Void? payload only signals that the event happened, so observers get no data with it.
     */
    val addDeviceEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    val openVideoURI: SingleLiveEvent<String?> = SingleLiveEvent()

    //服务信息
    val serviceConfig: MutableLiveData<ResourceConfig?> = MutableLiveData()
    val closeFloatAd: MutableLiveData<Boolean> = MutableLiveData()
    val floatAdAnimationStatus: SingleLiveEvent<Boolean?> = SingleLiveEvent()

    //有新反馈
    val feedbackNotifyRefreshEvent = SingleLiveEvent<Void?>()

    //---首页相关
    val openDeviceDetailEvent: SingleLiveEvent<EventDevice.SortChangedBean?> = SingleLiveEvent()
    val uploadDeviceInfoEvent: SingleLiveEvent<DeviceInfo?> = SingleLiveEvent()
    val homePageRefreshEvent: MutableLiveData<Boolean?> = MutableLiveData()
    fun refreshHomePageEvent() {
        // This always posts true through setValue, so it must run on the main thread.
        homePageRefreshEvent.value = true
    }

    //Banner --> home
    val homeBannerShowEvent: MutableLiveData<Boolean?> = MutableLiveData()
    //Banner --> me
    val mineBannerShowEvent: MutableLiveData<Boolean?> = MutableLiveData()
    val recommendOpenEvent: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    val homeNetWorkVisible: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    val renameEvent: SingleLiveEvent<String?> = SingleLiveEvent()
    val viewTargetEvent: SingleLiveEvent<SectionViewEvent?> = SingleLiveEvent()

    //推荐数据是否为空
    val recommendDataEmptyEvent: MutableLiveData<Boolean> = MutableLiveData()
    //inner data
    var countryDataSource: ArrayList<CountryBean> = ArrayList()
    val countryCodeChange: SingleLiveEvent<CountryModel?> = SingleLiveEvent()

    //各种辅助方法（国家数据源方法）：
    fun countryDataIsEmpty(): Boolean {
        return countryDataSource.size <= 0
    }

    /**
     * The lookup matches against code and returns lang. For example, if the list holds a bean with
     * code "1", the input "1" returns that bean's lang.
     */
    fun getCountryNameFromCode(countryCode: String): String? {
        for (bean in countryDataSource) {
            if (countryCode == bean.code) {
                return bean.lang
            }
        }
        return null
    }

    fun getCountryNameFromSimpleName(simpleName: String?): String? {
        // A null or empty simpleName returns null before any scan, so a bean with an empty abbr is
        // never matched.
        if (TextUtils.isEmpty(simpleName)) {
            return null
        }
        for (bean in countryDataSource) {
            if (simpleName == bean.abbr) {
                return bean.lang
            }
        }
        return null
    }

    //简称 --> code
    fun getCountryCodeFromSimpleName(simpleName: String?): String? {
        if (TextUtils.isEmpty(simpleName)) {
            return null
        }
        // The lookup matches against abbr and returns code, which is the reverse of the
        // code-to-name direction used above.
        for (bean in countryDataSource) {
            if (simpleName == bean.abbr) {
                return bean.code
            }
        }
        return null
    }

    /**
     * countryName is compared with abbr, not with lang, so this returns the same result as
     * getCountryCodeFromSimpleName for any non-empty input, but it does no empty check.
     */
    fun getCountryCode(countryName: String): String? {
        for (bean in countryDataSource) {
            if (countryName == bean.abbr) {
                return bean.code
            }
        }
        return null
    }

    /**
     * This is a no-op, so the LiveData values and the country list keep their state when it is
     * called.
     */
    public override fun onClean() {

    }


}

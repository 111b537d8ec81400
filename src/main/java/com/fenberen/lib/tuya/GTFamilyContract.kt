/*
 * Wraps the Tuya home SDK and the registered family service so callers can read, switch and update
 * the current home. Query results are written into the shared shadowRepository, whose LiveData
 * fields other code observes. The current-home id and name are read from the family service on
 * each call. The device pid, address and no-device helpers only read cached values, so
 * getHomeDetail or sendCurrentHomeNoDevice must run first or they return empty defaults.
 */
package com.fenberen.lib.tuya

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.fenberen.lib.tuya.bussiness.BizBundleFamilyServiceImpl
import com.fenberen.lib.tuya.repository.TuYaRepository
import com.renviza.common.base.repository.RepositoryFactory
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.api.service.MicroServiceManager
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.DashBoardBean
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.WeatherBean
import com.tuya.smart.home.sdk.callback.IGetHomeWetherCallBack
import com.tuya.smart.home.sdk.callback.IIGetHomeWetherSketchCallBack
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.api.IResultCallback

import kotlin.jvm.JvmStatic

/**
 * The object inherits the lazy shadowRepository from BaseContract, so every method here shares one
 * instance.
 */
object GTFamilyContract : BaseContract(){
    const val FAMILY_MAP_RESULT_OK = 10001

    /**
     * 获取当前家庭ID
     */
    @JvmStatic
    fun getCurrentHomeId() =
        (MicroServiceManager.getInstance().findServiceByInterface(
            AbsBizBundleFamilyService::class.java.name)
                as BizBundleFamilyServiceImpl)
            .currentHomeId

    /**
     * 设置当前家庭ID
     */
    @JvmStatic
    fun setCurrentHomeId(homeId:Long) {
        (MicroServiceManager.getInstance().findServiceByInterface(
            AbsBizBundleFamilyService::class.java.name)
                as BizBundleFamilyServiceImpl)
            .currentHomeId = homeId
    }
    
    /**
     * 获取当前家庭名称
     */
    @JvmStatic
    fun getCurrentHomeName() =
        (MicroServiceManager.getInstance().findServiceByInterface(
            AbsBizBundleFamilyService::class.java.name)
                as BizBundleFamilyServiceImpl?)?.currentHomeName ?: ""

    /**
     * 切换家庭
     */
    @JvmStatic
    fun switchFamily(homeId: Long, homeName: String = ""){
        (MicroServiceManager.getInstance().findServiceByInterface(
            AbsBizBundleFamilyService::class.java.name)
                as BizBundleFamilyServiceImpl).shiftCurrentFamily(homeId,homeName)
        // postValue lets this run off the main thread, and observers receive the new homeId only
        // after the service has switched.
        shadowRepository.changeHomeEvent.postValue(homeId)
    }

    /**
     * 切换家庭事件
     */
    @JvmStatic
    fun getSwitchFamilyEvent():MutableLiveData<Long>{
        return RepositoryFactory
            .createByAccountSession(TuYaRepository::class.java)
            .changeHomeEvent
    }

    /**
     * 获取所有的家庭
     */
    @JvmStatic
    fun queryHomeList(successCallBack: (homes: List<HomeBean>?) -> Unit){
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : ITuyaGetHomeListCallback {
            override fun onSuccess(homeBeans: List<HomeBean>) {
                // The callback runs before the repository is updated, so reading homeDataSource
                // inside it still gives the previous list.
                successCallBack.invoke(homeBeans)
                shadowRepository.homeDataSource.value = homeBeans
            }
            
            // Errors are dropped, and on failure successCallBack is never called.
            override fun onError(errorCode: String, error: String) {
            }
        })
    }

    /**
     * 跳转家庭地址设置页面
     */
    @JvmStatic
    fun familyLocationSetting(context: Context, requestCode: Int){
        // The flag travels with the map_location_setting route, and requestCode lets the caller
        // match the page's result.
        val bundle = Bundle()
        bundle.putBoolean("is_family_location",true)
        UrlRouter.execute(
            UrlRouter.makeBuilder(context, "map_location_setting",bundle,requestCode))
    }

    /**
     * 获取家庭的详细信息
     */
    @JvmStatic
    fun getHomeDetail(
        homeId: Long,
        success: ((HomeBean) -> Unit)? = null,
        fail: ((errorCode:String,errorMsg:String) -> Unit)? = null) {
        // A homeId of 0 is treated as no home: the method logs it and returns without calling
        // success or fail.
        if (homeId == 0L){
            LogUtils.e("homeId is $homeId")
            return
        }
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) {
                // The repository is updated before success runs, so the LiveData getter and the
                // pid and address helpers already see the new bean inside the callback.
                shadowRepository.currentHomeDetail.value = bean
                success?.invoke(bean)
            }
            
            override fun onError(errorCode: String, errorMsg: String) {
                // Both callbacks are optional, so with the defaults (as in updateHomeAddress)
                // errors are silent.
                fail?.invoke(errorCode,errorMsg)
            }
        })
    }
    
    /**
     * 获取当前家庭 实时数据
     */
    @JvmStatic
    fun getCurrentHomeDetailLiveData() = shadowRepository.currentHomeDetail

    /**
     * 获取当前家庭所有设备的pid
     */
    @JvmStatic
    fun getCurrentHomeDevicesPid() : ArrayList<String> {
        // The method walks the cached current-home detail and adds one productId per device, so
        // repeats stay. For example, devices with pids A, A and B give [A, A, B], and no cached
        // detail gives an empty list.
        val list = ArrayList<String>()
        getCurrentHomeDetailLiveData().value?.deviceList?.forEach {
            list.add(it.productId)
        }
        return list
    }
    
    /**
     * 获取当前家庭的地址
     */
    @JvmStatic
    fun getCurrentHomeAddress() : String{
        // Returns an empty string when no detail is cached or it has no geoName.
        return shadowRepository.currentHomeDetail.value?.geoName ?: ""
    }
    
    /**
     * 获取家庭天气概览
     */
    @JvmStatic
    fun getHomeWeatherDetail(homeId: Long,lon:Double,lat:Double){
        // Sends two independent requests on separate home instances, and both only print their
        // results, so nothing is stored or returned.
        TuyaHomeSdk.newHomeInstance(homeId)
            .getHomeWeatherDetail(10, hashMapOf<String,Any>(
                Pair("tempUnit",1),
                Pair("windspeedUnit",2),
                Pair("pressureUnit",1)
            ), object : IGetHomeWetherCallBack {
                override fun onSuccess(result: MutableList<DashBoardBean>?) {
                    result?.forEach {
                        println("天气:::"+it.icon+","+it.name+","+it.value+","+it.fieldName)
                    }
                }
    
                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    println("天气:::fail")
                }
            })
    
        // The sketch uses the lon and lat passed in, not the home's stored location.
        TuyaHomeSdk.newHomeInstance(homeId)
            .getHomeWeatherSketch(lon,lat, object: IIGetHomeWetherSketchCallBack {
                override fun onSuccess(result: WeatherBean?) {
                    result?.let {
                        println("天气:::"+it.condition + ","+it.temp+","+it.iconUrl+","
                                +it.inIconUrl)
                    }
                }
    
                override fun onFailure(errorCode: String?, errorMsg: String?) {
                
                }
                    
            })
    }
    
    /**
     * 跳转家庭管理
     */
    @JvmStatic
    fun intentToFamilyManage(context: Context){
        UrlRouter.execute(UrlRouter.makeBuilder(context, "family_manage"))
    }

    /**
     * 发送更新家庭天气事件
     */
    @JvmStatic
    fun sendWeatherEvent(homeBean: HomeBean){
        // setValue needs the main thread, and observers of weatherChangeEvent receive this
        // HomeBean.
        shadowRepository.weatherChangeEvent.value = homeBean
    }
    
    /**
     * 保存家庭位置信息
     */
    @JvmStatic
    fun updateHomeAddress(homeId: Long, lon:Double, lat:Double, addressName:String){
        TuyaHomeSdk.newHomeInstance(homeId)
            .updateHome(TuyaHomeSdk.getDataInstance().getHomeBean(homeId).name,lon,lat,addressName, object : IResultCallback {
                override fun onSuccess() {
                    // A successful update fetches the detail again, which refreshes
                    // currentHomeDetail and so getCurrentHomeAddress.
                    getHomeDetail(homeId)
                }
                
                override fun onError(code: String, error: String) {
                }
            })
    }
    
    /**
     * 发送当前家庭设备更新事件
     */
    @JvmStatic
    fun sendCurrentHomeNoDevice(isEmpty:Boolean){
        // setValue needs the main thread, and isNoDevices reads this value back, defaulting to
        // false.
        shadowRepository.homeNoDevicesEvent.value = isEmpty
    }
    
    /**
     * 获取当前家庭设备是否为空事件
     */
    @JvmStatic
    fun isNoDevices() = shadowRepository.homeNoDevicesEvent.value ?: false
}

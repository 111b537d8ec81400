/*
 * Fetches app configuration, mall status, weather and user setting flags from a region-based
 * Retrofit API and publishes each outcome through LiveData holders that observers read. Every
 * request goes through apiCall, which moves the call onto the IO dispatcher and turns non-zero
 * error codes and thrown errors into an error response, so each method only branches on whether
 * result is null. Because several methods assign LiveData.value after apiCall returns, they must
 * be called from the main thread. The three favourite methods share one cached map, merging
 * entries into it under a class-level lock.
 */
package com.fenberen.smart.repository

import androidx.lifecycle.MutableLiveData
import com.fenberen.smart.base.utils.LogUtils
import com.fenberen.smart.http.RetrofitFactory
import com.fenberen.smart.http.api.ConfigApi
import com.fenberen.smart.http.old.req.WeatherBean
import com.fenberen.smart.repository.model.ActivityBean
import com.fenberen.smart.repository.model.Advertise
import com.fenberen.smart.repository.model.AppConfigRequest
import com.fenberen.smart.repository.model.AppInitConfig
import com.fenberen.smart.repository.model.CountDown
import com.fenberen.smart.repository.model.DeviceInfo
import com.fenberen.smart.repository.model.MallStatus
import com.fenberen.smart.repository.model.MessageBean
import com.fenberen.smart.repository.model.SettingFavorite
import com.fenberen.smart.repository.model.SettingStatus
import com.fenberen.smart.repository.model.WeatherRequest
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.repository.base.BaseRepository
import com.renviza.common.base.request.ApiException
import com.renviza.common.base.request.CustomException
import com.renviza.common.base.request.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepository : BaseRepository() {


    /**
     * Created on first access, so the Retrofit instance comes from getRegionRetrofitInstance at
     * that moment.
     */
    val configApi: ConfigApi by lazy {
        RetrofitFactory.getRegionRetrofitInstance().create(ConfigApi::class.java)
    }

    val floatAdDataSource = MutableLiveData<List<Advertise>>()
    val mallStatusDataSource = MutableLiveData<MallStatus>()
    val messageDataSource = MutableLiveData<List<MessageBean>>()
    val activityDataSource = SingleLiveEvent<ActivityBean?>()
    val weatherDataSource = MutableLiveData<WeatherBean>()
    val userSettingFavoriteLiveData = MutableLiveData<HashMap<String, Int>>()
    /**
     * Holds null until the first successful config request fills it.
     */
    val currentLimitedTimeOfferBeanLiveData = MutableLiveData<CountDown>(null)

    override fun onClean() {

    }

    // Runs the call on the IO dispatcher; a non-zero error code or any thrown error becomes an error response
    private suspend inline fun <T> apiCall(crossinline call: suspend () -> ResponseResult<T>): ResponseResult<T> =
        withContext(Dispatchers.IO) {
            try {
                val response = call()
                // Only errcode 0 counts as success; errcode 3 with errmsg "x" becomes a failure
                // carrying "error code:3,msg:x".
                if (response.errcode == 0) {
                    response
                } else {
                    ApiException.build(
                        CustomException("error code:" + response.errcode + ",msg:" + response.errmsg)
                    ).toResponse()
                }
            } catch (e: Throwable) {
                // Network and parsing errors are converted here instead of propagating to the
                // caller.
                ApiException.build(e).toResponse()
            }
        }

    suspend fun requestAdAndFeedbackConfig(account: String, countryCode: String) {
        val result: AppInitConfig? = apiCall {
            configApi.requestAppConfig(AppConfigRequest(account, countryCode))
        }.result

        if (result != null) {
            // Hands the feedback part to the feedback repository, then asks it to refresh its red
            // dot.
            RepositoryTool.getFeedbackRepository().feedbackConfig.postValue(result.feedBack)
            RepositoryTool.getFeedbackRepository().refreshFeedbackRedDot()
            floatAdDataSource.postValue(result.advertise)
            // value updates at once, while the postValue calls above reach observers later, so
            // observers may see these fields before the ads.
            messageDataSource.value = result.message
            activityDataSource.value = result.activity
            currentLimitedTimeOfferBeanLiveData.value = CountDown(result.timingId, result.timingTimes)
        } else {
            // On failure only feedback config and float ads are cleared; messages, activity and
            // the countdown keep their previous values.
            RepositoryTool.getFeedbackRepository().feedbackConfig.postValue(null)
            floatAdDataSource.postValue(null)
        }
    }

    suspend fun requestMallStatus(country: String, uid: String) {
        val result = apiCall {
            configApi.requestMallStatus(country, uid)
        }.result

        if (result != null) {
            mallStatusDataSource.value = result
        } else {
            mallStatusDataSource.value = null
        }
    }

    suspend fun requestUploadDeviceInfo(deviceInfo: DeviceInfo) {
        val result = apiCall {
            configApi.loadDeviceInfo(deviceInfo)
        }.result

        if (result != null) {
            // The outcome is only logged; no holder changes.
            LogUtils.i("loadDeviceInfo","成功")
        } else {
            LogUtils.i("loadDeviceInfo","失败")
        }
    }

    suspend fun requestWeather(request: WeatherRequest){
        val result = apiCall {
            configApi.requestWeather(request)
        }.result
        if (result != null) {
            weatherDataSource.value = result
        } else {
            // Clearing to null on failure means observers cannot tell a failed request from no
            // weather.
            weatherDataSource.value = null
        }
    }
    suspend fun requestSetFavorite(uid: String, key: String, state: Int) {
        val result = apiCall {
            // Sends a single-entry map, the same shape the bulk setter sends.
            val map = HashMap<String, Int>()
            map[key] = state
            val favorite = SettingFavorite(uid, map)
            configApi.requestDataSet(favorite)
        }.result
        // result is a nullable Boolean, so the cache updates only on an explicit true.
        if (result != null && result){
            synchronized(ConfigRepository::class.java){
                // Without a cached map a new one is started; the same instance is mutated and
                // reassigned so observers are notified.
                val data = userSettingFavoriteLiveData.value ?: hashMapOf<String, Int>()
                data [key] = state
                userSettingFavoriteLiveData.value = data
            }
        }

    }

    suspend fun requestSetFavorites(uid: String, map: HashMap<String, Int>) {
        val result = apiCall {
            val favorite = SettingFavorite(uid, map)
            configApi.requestDataSet(favorite)
        }.result
        if (result != null && result){
            synchronized(ConfigRepository::class.java){
                val data = userSettingFavoriteLiveData.value ?: hashMapOf<String, Int>()
                for (key in map.keys){
                   // The ?: 0 fallback never applies here because only keys present in map are
                   // iterated.
                   data [key] = map[key] ?: 0
                }
                userSettingFavoriteLiveData.value = data
            }
        }

    }

    suspend fun requestUserFavorite(uid : String, configs : ArrayList<String>){
        val result = apiCall {
            val status = SettingStatus(uid, configs)
            configApi.requestDataState(status)
        }.result
        if (result != null ){
            synchronized(ConfigRepository::class.java){
                val data = userSettingFavoriteLiveData.value ?: hashMapOf<String, Int>()
                // Merges what the server returned; cached keys missing from the response keep
                // their old values.
                for (key in result.keys){
                    data [key] = result[key] ?: 0
                }
                userSettingFavoriteLiveData.value = data
            }
        }
    }

}

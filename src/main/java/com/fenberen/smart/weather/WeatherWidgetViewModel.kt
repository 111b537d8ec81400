/*
 * Holds the weather card's displayed values as data-binding fields and decides whether to fetch
 * fresh weather or reuse a cached copy. At construction it restores weather cached under the
 * current home's geoName. After observeLiveData runs, a home change with coordinates calls
 * getWeatherData. That call either reads cached JSON or launches a repository request, and the
 * request's result returns through the weather data source, where it is displayed and cached.
 */
package com.fenberen.smart.weather

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.lib.tuya.repository.HomeLocationAddress
import com.fenberen.smart.FenbeRenApp
import com.fenberen.smart.R
import com.fenberen.smart.base.utils.LogUtils
import com.fenberen.smart.http.old.req.WeatherBean
import com.fenberen.smart.repository.ConfigRepository
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.WeatherRequest
import com.fenberen.smart.util.ConvertUtil
import com.fenberen.smart.util.DateUtil
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.MMKVTencent
import com.renviza.common.base.UIMessage
import com.tuya.smart.activator.ui.kit.utils.getString
import com.tuya.smart.home.sdk.bean.HomeBean
import kotlinx.coroutines.launch

class WeatherWidgetViewModel : BaseViewModel() {

    private val configRepository: ConfigRepository by lazy { RepositoryTool.getConfigRepository() }
    var weatherBean: WeatherBean? = null

    /**
     * Starts true so the empty state shows until setUpWeather has data to display.
     */
    val showEmptyView = ObservableBoolean(true)

    val temperatureValue = ObservableField<String>("--")
    val humidityValue = ObservableField<String>("--")
    val weatherQualityValue = ObservableField<String>("--")

    val weatherIcon = ObservableField<String>("")

    override fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        super.observeLiveData(lifecycleOwner)
        GTFamilyContract.shadowRepository.weatherChangeEvent
            .observe(lifecycleOwner) { bean: HomeBean? ->
                bean?.apply {
                    // A home at exactly 0,0 is treated as having no location, so no weather
                    // request is made and the empty view is shown.
                    if (lon == 0.0 && lat == 0.0) {
                        showEmptyView.set(true)
                    } else {
                        getWeatherData(bean)
                    }
                }
            }

        GTFamilyContract.shadowRepository.updateHomeLocationEvent.observe(lifecycleOwner, Observer { it: HomeLocationAddress ->
            MMKVTencent.saveRequestWeatherTime(GTFamilyContract.getCurrentHomeAddress(), System.currentTimeMillis())
            GTFamilyContract.updateHomeAddress(
                GTFamilyContract.getCurrentHomeId(),
                it.lon, it.lat, it.address
            )
        })
        configRepository.weatherDataSource.observe(lifecycleOwner, Observer {
            if (it != null) {
                // Non-null results are shown and cached as JSON keyed by the current home address,
                // which is where getWeatherData reads them back.
                setUpWeather(it)
                MMKVTencent.saveWeatherData(GTFamilyContract.getCurrentHomeAddress(), JSON.toJSONString(it))
            }
            weatherBean = it
            // A null emission resets every field to the common empty text, so values from an
            // earlier result are not left on screen.
            if (null == it) {
                showEmptyView.set(true)
                temperatureValue.set(getString(R.string.common_empty_text))
                humidityValue.set(getString(R.string.common_empty_text))
                weatherQualityValue.set(getString(R.string.common_empty_text))
                weatherIcon.set("")
            }


        })
    }

    private fun getCacheData() {
        val value = GTFamilyContract.getCurrentHomeDetailLiveData().value
        value?.apply {
            if (null != geoName) {
                val weatherData = MMKVTencent.getWeatherData(geoName)
                weatherData?.let {
                    val weatherBean = JSON.parseObject(it, WeatherBean::class.java)
                    this@WeatherWidgetViewModel.weatherBean = weatherBean
                    setUpWeather(weatherBean)
                }

            }
        }

    }


    /**
     * Placed after the observable fields because Kotlin runs initializers in declaration order, so
     * the fields exist when setUpWeather writes to them.
     */
    init {
        getCacheData()
    }

    private fun setUpWeather(weather: WeatherBean) {
        showEmptyView.set(false)
        weather.apply {
            // Each line joins a label resource and the value with four spaces; temperature goes
            // through ConvertUtil.tempFormat while humidity is shown as stored.
            temperatureValue.set("${getString(R.string.c0338)}    ${ConvertUtil.tempFormat(temp)}")

            humidityValue.set("${getString(R.string.c0339)}    $humidity")

            val quality = weather.getQuality(aqi, FenbeRenApp.appContext)
            weatherQualityValue.set("${getString(R.string.c0340)}    $quality")

            weatherIcon.set(condition_url)
        }
    }


    private fun getWeatherData(homeModel: HomeBean) {



        // A stored time of zero or below makes the check below fall through to a fresh request.
        val currentRequestWeatherTime = MMKVTencent.getCurrentRequestWeatherTime(GTFamilyContract.getCurrentHomeAddress())

        // Reuse the cached weather if the last request was recent enough
        if (currentRequestWeatherTime > 0 && !DateUtil.gapTime(
                System.currentTimeMillis(), currentRequestWeatherTime
            )
        ) {
            LogUtils.i("request weather in 3h ", "true")
            val weatherData = MMKVTencent.getWeatherData(GTFamilyContract.getCurrentHomeAddress())

            weatherData?.apply {
               val weatherBean=JSON.parseObject(this, WeatherBean::class.java)
                this@WeatherWidgetViewModel.weatherBean = weatherBean
                setUpWeather(weatherBean)
            }
        } else {
            LogUtils.i("request weather in 3h ", "false")
            // The time is stored before the request runs, so a failed request still counts as
            // recent until DateUtil.gapTime reports the gap as passed.
            MMKVTencent.saveRequestWeatherTime(homeModel.geoName, System.currentTimeMillis())
            // The result is not read here; it reaches the fields through the weather data source
            // observed in observeLiveData.
            viewModelScope.launch {
                configRepository.requestWeather(
                    WeatherRequest(
                        homeModel.lat.toString(),
                        homeModel.lon.toString()
                    )
                )
            }
        }




    }

    fun onLocationEvent() {
        postUiMessageEvent(UIMessage(0, MSG_ON_LOCATION))
    }

    fun onDetailEvent() {
        postUiMessageEvent(UIMessage(0, MSG_ON_DETAIL))
    }

    companion object {
        const val MSG_ON_LOCATION = "location"
        const val MSG_ON_DETAIL = "detail"
    }

}

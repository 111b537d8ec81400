/*
 * Declares Retrofit suspend calls that fetch start-up config and the current weather, upload
 * device info, read mall status, and read or write the data_off values. Every call returns its
 * typed body inside a ResponseResult.
 */
package com.fenberen.smart.http.api

import com.fenberen.smart.http.old.req.WeatherBean
import com.fenberen.smart.repository.model.AppConfigRequest
import com.fenberen.smart.repository.model.AppInitConfig
import com.fenberen.smart.repository.model.DeviceInfo
import com.fenberen.smart.repository.model.MallStatus
import com.fenberen.smart.repository.model.SettingFavorite
import com.fenberen.smart.repository.model.SettingStatus
import com.fenberen.smart.repository.model.WeatherRequest
import com.renviza.common.base.request.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConfigApi {
    @POST("/app-api/init/home_page")
    suspend fun requestAppConfig(@Body request: AppConfigRequest): ResponseResult<AppInitConfig>

    @POST("/app-api/weather/current")
    suspend fun requestWeather(@Body request: WeatherRequest): ResponseResult<WeatherBean>

    /**
     * The result is typed Any, so callers cannot rely on any specific response shape.
     */
    @POST("/app-api/user/phone/upload")
    suspend fun loadDeviceInfo(@Body request: DeviceInfo): ResponseResult<Any>

    //获取商城信息
    @GET("/app-api/shop-product/init")
    suspend fun requestMallStatus(
        @Query("countryCode") countryCode: String,
        @Query("uid") uid: String
    ): ResponseResult<MallStatus>

    /**
     * The body comes back as a HashMap of String keys to Int values, one entry per setting the
     * server returns.
     */
    @POST("/app-api/data_off/get")
    suspend fun requestDataState(@Body request: SettingStatus): ResponseResult<HashMap<String, Int>>

    /**
     * This pairs with requestDataState: the Boolean reports the outcome of a write, and the values
     * are read back through the get call.
     */
    @POST("/app-api/data_off/set")
    suspend fun requestDataSet(@Body request: SettingFavorite): ResponseResult<Boolean>
}

/*
 * Declares two Retrofit suspend GET calls, both keyed by country code. The first reads a Boolean
 * switch for the community tab, and the second fetches a list of DiscoverBlink items.
 */
package com.fenberen.smart.http.api

import com.fenberen.smart.repository.model.DiscoverBlink
import com.renviza.common.base.request.ResponseResult
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoverApi {
    //获取社群开关
    @GET("/app-api/community/off")
    suspend fun getDiscoverTabStatus(@Query("countryCode") countryCode: String): ResponseResult<Boolean>

    //获取社群列表
    @GET("/app-api/community/list")
    suspend fun getDiscoverSource(
        @Query("countryCode") countryCode: String,
        @Query("nextTime") nextTime: Long,
        @Query("size") size: Int,
    ): ResponseResult<List<DiscoverBlink>>
}

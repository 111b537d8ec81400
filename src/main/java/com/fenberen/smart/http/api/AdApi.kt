/*
 * Declares the Retrofit suspend calls behind AdRepository: the user's discounts, banners,
 * recommended products, pop-up ads, the share entry and its content, and the share-success report.
 * Every call returns its typed body inside a ResponseResult.
 */
package com.fenberen.smart.http.api

import com.fenberen.smart.repository.model.BannerBean
import com.fenberen.smart.repository.model.BannerRequest
import com.fenberen.smart.repository.model.DiscountResponse
import com.fenberen.smart.repository.model.PopAdBean
import com.fenberen.smart.repository.model.PopularModel
import com.fenberen.smart.repository.model.RecommendRequest
import com.fenberen.smart.repository.model.RequestDiscountList
import com.fenberen.smart.repository.model.ShareBean
import com.fenberen.smart.repository.model.ShareRequest
import com.renviza.common.base.request.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation, and since every call is suspend, network or HTTP errors are
 * thrown as exceptions inside the calling coroutine rather than returned in ResponseResult.
 */
interface AdApi {
    /**
     * The request object becomes the POST body through whatever converter the Retrofit instance is
     * built with.
     */
    @POST("/app-api/discount/list")
    suspend fun userDiscountList(@Body request: RequestDiscountList): ResponseResult<DiscountResponse>

    @POST("/app-api/banner/v2/list")
    suspend fun getBannerList(@Body request: BannerRequest): ResponseResult<List<BannerBean>>

    @POST("/app-api/recommend/list")
    suspend fun recommendList(@Body request: RecommendRequest): ResponseResult<List<PopularModel>>

    /**
     * The list elements are nullable, so a caller has to skip null entries before using any
     * pop-up.
     */
    @GET("/app-api/popup/home_page")
    suspend fun popAd(@Query("uid") uid: String): ResponseResult<List<PopAdBean?>>

    /**
     * The body is a single Boolean flag rather than content; requestShareInfo then fetches the
     * share content with the same country code and uid.
     */
    @GET("/app-api/share/config")
    suspend fun requestShareConfig(
        @Query("countryCode") countryCode: String,
        @Query("uid") uid: String
    ): ResponseResult<Boolean>

    @GET("/app-api/share/info")
    suspend fun requestShareInfo(
        @Query("countryCode") countryCode: String,
        @Query("uid") uid: String
    ): ResponseResult<ShareBean>

    /**
     * Reports one completed share back to the server, which answers with a Boolean.
     */
    @POST("/app-api/share/success")
    suspend fun shareSuccess(@Body request: ShareRequest): ResponseResult<Boolean>
}

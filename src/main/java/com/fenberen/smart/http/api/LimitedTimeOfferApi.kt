/*
 * Declares two Retrofit GET calls that both take an id query value: one lists
 * LimitedTimeOfferModel items and one receives an offer.
 */
package com.fenberen.smart.http.api

import com.fenberen.smart.repository.model.LimitedTimeOfferModel
import com.renviza.common.base.request.ResponseResult
import retrofit2.http.GET
import retrofit2.http.Query

interface LimitedTimeOfferApi {
    @GET("/app-api/activity/timing/roll_list")
    suspend fun requestLimitedOfferList(@Query("id") activityId: String): ResponseResult<List<LimitedTimeOfferModel>>

    /**
     * The Boolean is nullable, so callers must treat a null value separately from false.
     */
    @GET("/app-api/activity/timing/receive")
    suspend fun receiveLimitedOffer(@Query("id") limitedTimeOfferId: String): ResponseResult<Boolean?>

}

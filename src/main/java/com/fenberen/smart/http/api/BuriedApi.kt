/*
 * Declares one Retrofit suspend call that sends a list of BuriedEvent records as one JSON body,
 * with the response typed as Void.
 */
package com.fenberen.smart.http.api

import com.fenberen.smart.repository.model.BuriedEvent
import com.renviza.common.base.request.ResponseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface BuriedApi {
    @POST("/buried-api/add")
    suspend fun postEvent(@Body event: List<BuriedEvent>): ResponseResult<Void>
}

/*
 * Sends analytics events to a Retrofit service on the IO dispatcher, either one at a time or as a
 * batch. A nonzero errcode and any thrown error are both turned into an ApiException response, so
 * these methods never throw to the caller and return no result.
 */
package com.fenberen.smart.repository

import com.fenberen.smart.http.RetrofitFactory
import com.fenberen.smart.http.api.BuriedApi
import com.fenberen.smart.repository.model.BuriedEvent
import com.renviza.common.base.repository.base.BaseRepository
import com.renviza.common.base.request.ApiException
import com.renviza.common.base.request.CustomException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuriedRepository : BaseRepository() {

    /**
     * The Retrofit service is created lazily, only on the first post.
     */
    private val buriedApi: BuriedApi by lazy {
        RetrofitFactory.getBuriedPointDataRetrofit().create(BuriedApi::class.java)
    }

    override fun onClean() {

    }

    public suspend fun postBuriedSingleEvent(buriedEvent: BuriedEvent) {
        val resp = withContext(Dispatchers.IO) {
            try {
                // A single event is wrapped in a one-element list so it uses the same batch
                // endpoint.
                val postDatas = arrayListOf<BuriedEvent>()
                postDatas.add(buriedEvent)
                val result = buriedApi.postEvent(postDatas)
                // An errcode of 0 means success. Any other code becomes a CustomException carrying
                // the code and errmsg.
                if (result.errcode == 0) result
                else ApiException.build(CustomException("error code:${result.errcode},msg:${result.errmsg}")).toResponse()
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        // The result is read and then discarded, so callers get Unit whether the post succeeded or
        // failed.
        resp.result
    }

    public suspend fun postBuriedEvents(events: ArrayList<BuriedEvent>) {
        val resp = withContext(Dispatchers.IO) {
            try {
                val result = buriedApi.postEvent(events)
                if (result.errcode == 0) result
                else ApiException.build(CustomException("error code:${result.errcode},msg:${result.errmsg}")).toResponse()
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        resp.result
    }
}

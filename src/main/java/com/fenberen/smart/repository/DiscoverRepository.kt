/*
 * Loads a paged list of discover blinks and a flag for showing the discover tab from the region
 * API, and publishes the results through LiveData and single-shot events. requestDiscoverBlink
 * appends each non-empty page to the list built up so far and moves the paging cursor to the last
 * item's publishTime. It sets requestBlinkFinish at the end of every call. clearDiscoverBlink
 * marks the list for replacement, so the next non-empty page starts a fresh list. Blink ids that
 * have been scanned are kept in memory to block repeat scans.
 */
package com.fenberen.smart.repository

import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import com.fenberen.smart.http.RetrofitFactory
import com.fenberen.smart.http.api.DiscoverApi
import com.fenberen.smart.repository.model.DiscoverBlink
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.repository.base.BaseRepository
import com.renviza.common.base.request.ApiException
import com.renviza.common.base.request.CustomException
import com.renviza.common.base.request.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiscoverRepository : BaseRepository() {

    private val discoverApi by lazy { RetrofitFactory.getRegionRetrofitInstance().create(DiscoverApi::class.java) }

    /**
     * Set by clearDiscoverBlink and used up by the next non-empty page, so the old list stays
     * visible until new data arrives.
     */
    @Volatile
    var cycleData = false

    val discoverBlinkDataSourceLiveData = MutableLiveData<ArrayList<DiscoverBlink>>()

    val nextTimeLiveData = MutableLiveData<Long>(0L)

    val requestBlinkFinish = SingleLiveEvent<Boolean>()

    val noMoreDataEvent = MutableLiveData<Boolean>(false)

    private val blinkScanBlockDataSource = LongSparseArray<Boolean>()

    val discoverTabShowEvent = SingleLiveEvent<Boolean>()

    suspend fun requestDiscoverBlink(countryCode: String, nextTime: Long, size: Int) {
        val response = withContext(Dispatchers.IO) {
            val cloudResponse = try {
                discoverApi.getDiscoverSource(countryCode, nextTime, size)
            } catch (e: Throwable) {
                // A thrown failure becomes an error response instead of propagating, so the finish
                // event below still fires.
                return@withContext ApiException.build(e).toResponse()
            }
            if (cloudResponse.errcode == 0) {// success
                cloudResponse
            } else {
                ApiException.build(CustomException("error code:${cloudResponse.errcode},msg:${cloudResponse.errmsg}")).toResponse()
            }
        }
        response.result?.let { blinkList ->
            if (blinkList.isNotEmpty()) {
                if (cycleData) {
                    discoverBlinkDataSourceLiveData.value = null
                    cycleData = false
                }
                // The same list instance is added to and then assigned back, which notifies
                // observers.
                val currentList = discoverBlinkDataSourceLiveData.value ?: ArrayList()
                currentList.addAll(blinkList)
                discoverBlinkDataSourceLiveData.value = currentList
                // If a page ends with publishTime 1700, the next request should pass 1700 as
                // nextTime.
                nextTimeLiveData.value = blinkList.last().publishTime
            } else {
                // An empty page marks the end of the data, while a null result changes nothing
                // except the finish event.
                noMoreDataEvent.value = true
            }
        }
        requestBlinkFinish.value = true
    }

    suspend fun requestDiscoverState(countryCode: String) {
        val response = withContext(Dispatchers.IO) {
            val apiResponse = try {
                discoverApi.getDiscoverTabStatus(countryCode)
            } catch (e: Throwable) {
                return@withContext ApiException.build(e).toResponse()
            }
            if (apiResponse.errcode == 0) {
                apiResponse
            } else {
                ApiException.build(CustomException("error code:${apiResponse.errcode},msg:${apiResponse.errmsg}")).toResponse()
            }
        }
        response.result?.let {
            discoverTabShowEvent.value = it
        }
    }

    fun clearDiscoverBlink() {
        cycleData = true
        nextTimeLiveData.value = 0
        noMoreDataEvent.value = false
    }

    /**
     * An id never saved returns null, so only ids stored through saveScan turn scanning off.
     */
    fun scanEnable(blink: Long): Boolean = true != blinkScanBlockDataSource.get(blink)

    fun saveScan(blink: Long) {
        blinkScanBlockDataSource.put(blink, true)
    }

    override fun onClean() {

    }

    fun targetBlink(index: Int): DiscoverBlink? {
        // Returns null when no list has been loaded yet, and throws when index is out of range.
        return this.discoverBlinkDataSourceLiveData.value?.get(index)
    }
}

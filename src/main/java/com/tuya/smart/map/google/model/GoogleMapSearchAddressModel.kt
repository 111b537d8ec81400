/*
 * Looks up address suggestions and their coordinates through the Google Places SDK, and reports
 * them through the base model's resultSuccess and resultError callbacks. The SDK is set up once
 * when an instance is built. A PlacesClient is made on the first search or detail call and then
 * reused. One session token is shared by every request the instance makes, so a prediction's
 * placeId from search can then be resolved to coordinates by getPlaceDetail.
 */
package com.tuya.smart.map.google.model

import android.content.Context

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.map.bean.TuyaSearchAddressResult
import com.tuya.smart.map.google.R
import com.tuya.smart.map.mvp.model.BaseMapSearchAddressModel

/**
 * get poi list
 */
class GoogleMapSearchAddressModel(ctx: Context, handler: SafeHandler) :
    BaseMapSearchAddressModel(ctx, handler) {

    /**
     * Made on first use and kept for the life of the instance, so all searches and the detail
     * fetch that follows them carry the same token.
     */
    private val sessionToken: AutocompleteSessionToken by lazy { AutocompleteSessionToken.newInstance() }
    private var placesClient: PlacesClient? = null

    init {
        // Setup is skipped if it was already done; a failure is only logged, so createClient may
        // fail later and that failure is caught there.
        if (Places.isInitialized()) {
            L.d(TAG, "Places SDK 已初始化")
        } else {
            try {
                Places.initialize(
                    mContext.applicationContext,
                    mContext.getString(R.string.google_maps_key)
                )
                L.d(TAG, "Places SDK 初始化成功")
            } catch (e: Exception) {
                L.d(
                    TAG,
                    "Places SDK 初始化异常: ${e.localizedMessage}",
                    e
                )
            }
        }
    }

    /**
     * Returns the cached client if there is one, otherwise builds a new one; any Throwable gives
     * null, and the next call tries again.
     */
    private fun createPlacesClient(): PlacesClient? {
        placesClient?.let {
            return it
        }

        return try {
            Places.createClient(mContext)
        } catch (e: Throwable) {
            L.d(TAG, "创建 PlacesClient 发生异常：${e.localizedMessage}", e)
            null
        }
    }

    private fun checkPlacesClient() {
        if (placesClient == null) {
            placesClient = createPlacesClient()
        }
    }

    override fun search(keyword: String, city: String?) {
        L.d(TAG, "开始搜索地址：keyword = $keyword")

        // Create a new programmatic Autocomplete Prediction request.
        val request = FindAutocompletePredictionsRequest.builder()
            .setTypesFilter(listOf(PlaceTypes.ADDRESS))
            .setSessionToken(sessionToken)
            .setQuery(keyword)
            .build()

        checkPlacesClient()

        val temp = mutableListOf<TuyaSearchAddressResult>()
        // If no client could be made, the safe calls skip the request and neither listener runs.
        placesClient?.findAutocompletePredictions(request)
            ?.addOnSuccessListener { response ->
                L.d(TAG, "搜索地址成功，结果数量：${response.autocompletePredictions.size}")
                // Each prediction becomes one result with its placeId, primary text and full text,
                // and a null style gives plain text; for example, three predictions give a list of
                // three.
                response.autocompletePredictions.forEach { predictions ->
                    temp.add(
                        TuyaSearchAddressResult(
                            predictions.placeId,
                            predictions.getPrimaryText(null).toString(),
                            predictions.getFullText(null).toString()
                        )
                    )
                }
                resultSuccess(4, temp)
            }?.addOnFailureListener { exception: Exception ->
                L.d(TAG, "搜索地址异常：${exception.localizedMessage}", exception)
                // On failure the list is still empty, so an empty list is reported through the
                // success path.
                resultSuccess(4, temp)
            }
    }

    override fun getPlaceDetail(address: TuyaSearchAddressResult) {
        checkPlacesClient()

        // Specify the fields to return.
        val placeFields = listOf(Place.Field.LAT_LNG)

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.builder(address.poiID, placeFields)
            .setSessionToken(sessionToken)
            .build()

        // Only LAT_LNG is requested; when it is present, the coordinates are written into the
        // passed-in address and that same object is reported, otherwise an error is reported.
        placesClient?.fetchPlace(request)?.addOnSuccessListener { response ->
            response.place.latLng?.also {
                L.d(TAG, "根据 placeId 获取地址详情成功，经纬度不为 null")
                address.latitude = it.latitude
                address.longitude = it.longitude

                resultSuccess(5, address)
            }?: also {
                L.d(TAG, "根据 placeId 获取地址详情成功，但是经纬度为 null")
                resultError(6, "", "")
            }
        }?.addOnFailureListener { exception: Exception ->
            L.d(TAG, "根据 placeId 获取地址详情失败：${exception.localizedMessage}", exception)
            resultError(6, "", "")
        }
    }

    override fun onDestroy() {

    }


    companion object {
        private const val TAG = "GoogleMapSearchAddressModel"
    }

}

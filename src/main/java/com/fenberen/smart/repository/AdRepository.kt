/*
 * Fetches promotional content (discounts, banners, recommendations, popup ads, share settings and
 * limited-time offers) from a region-specific Retrofit service and publishes each result to its
 * own LiveData. Every request method takes the same path: the API call runs on the IO dispatcher,
 * errcode 0 counts as success, and any other code or any thrown error is turned into a response
 * through ApiException. Back in the caller's context, the method writes either the payload or a
 * fallback value to its holder. Values are written with setValue, so the suspend functions must be
 * called from the main thread, and the clear methods reset holders so observers do not receive old
 * data again.
 */
package com.fenberen.smart.repository

import androidx.lifecycle.MutableLiveData
import com.fenberen.smart.http.RetrofitFactory
import com.fenberen.smart.http.api.AdApi
import com.fenberen.smart.http.api.LimitedTimeOfferApi
import com.fenberen.smart.repository.model.BannerBean
import com.fenberen.smart.repository.model.BannerRequest
import com.fenberen.smart.repository.model.DiscountData
import com.fenberen.smart.repository.model.LimitedTimeOfferModel
import com.fenberen.smart.repository.model.PopAdBean
import com.fenberen.smart.repository.model.PopularModel
import com.fenberen.smart.repository.model.RecommendRequest
import com.fenberen.smart.repository.model.RequestDiscountList
import com.fenberen.smart.repository.model.ShareBean
import com.fenberen.smart.repository.model.ShareRequest
import com.renviza.common.base.SingleLiveEvent
import com.renviza.common.base.repository.base.BaseRepository
import com.renviza.common.base.request.ApiException
import com.renviza.common.base.request.CustomException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one LiveData per content type, and these outlive individual requests; each request method
 * overwrites only its own holder.
 */
class AdRepository(
) : BaseRepository() {

    /**
     * Created lazily on first request, from the region Retrofit instance, so no service object
     * exists until a method needs it.
     */
    private val adApi: AdApi by lazy {
        RetrofitFactory.getRegionRetrofitInstance().create(
            AdApi::class.java
        )
    }

    /**
     * Limited-time offers use a separate service interface but the same region Retrofit instance
     * as adApi.
     */
    private val limitedTimeOfferApi: LimitedTimeOfferApi by lazy {
        RetrofitFactory.getRegionRetrofitInstance().create(LimitedTimeOfferApi::class.java)
    }

    /**
     * Null means no data yet, a cleared list or a failed request; a success wraps the payload
     * together with the type it was requested for.
     */
    val discountListDataSource: MutableLiveData<DiscountData?> = MutableLiveData()

    //开关事件
    val switchEvent: MutableLiveData<Int?> = MutableLiveData(0)

    //首页banner数据
    val homeBannerDataSource: MutableLiveData<List<BannerBean>> = MutableLiveData()
    val userProfileBannerDataSource: MutableLiveData<List<BannerBean>> = MutableLiveData()

    //推荐数据
    val recommendDataSource: MutableLiveData<List<PopularModel>> = MutableLiveData()

    //弹窗广告
    val adPopDataSource: SingleLiveEvent<List<PopAdBean?>> = SingleLiveEvent()

    //分享内容
    val shareDataSource: MutableLiveData<ShareBean?> = MutableLiveData()

    //分享条目显示
    val shareItemShow: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Reset to null after every share-success upload, whether the server reports success or not.
     */
    var currentShareBannerId: String? = ""

    /**
     * Holds the offer list that receiveLimitedOffer later updates in place.
     */
    val limitedTimeOfferDataSource: MutableLiveData<List<LimitedTimeOfferModel>?> =
        MutableLiveData()

    //请求我的优惠列表
    suspend fun requestDiscountList(endTime: Long, type: Int) {
        // withContext suspends until the IO work finishes and then resumes on the caller's
        // dispatcher, so the setValue calls that follow run there.
        val result = withContext(Dispatchers.IO) {
            try {
                val data = adApi.userDiscountList(RequestDiscountList(endTime, type))
                // A response with a nonzero errcode is rebuilt as an error carrying the code and
                // message, so callers see the same shape as for a thrown exception.
                if (data.errcode == 0) {
                    data
                } else {
                    ApiException.build(CustomException("error code:${data.errcode},msg:${data.errmsg}"))
                        .toResponse()
                }
            } catch (e: Throwable) {
                // Catching Throwable means network, parsing or cancellation errors never leave
                // this method; they all reach the null-result branch below.
                ApiException.build(e).toResponse()
            }
        }
        if (result.result != null) {
            // The request type is stored with the list, so an observer can tell which of several
            // type queries this answer belongs to.
            val value = DiscountData(type, result.result!!)
            discountListDataSource.value = value
        } else {
            discountListDataSource.value = null
            // Only this method reports failures through the shared error message; the others just
            // write their fallback value.
            commonErrorMessage.postValue(result.errmsg)
        }
    }

    /**
     * Lets a screen drop an earlier discount list before querying again, so observers do not show
     * old results.
     */
    fun clearDiscountList() {
        discountListDataSource.value = null
    }

    /**
     * Left empty because this repository has nothing of its own to release.
     */
    override fun onClean() {
    }

    //请求banner数据
    suspend fun requestBannerList(bannerRequest: BannerRequest) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = adApi.getBannerList(bannerRequest)
                if (data.errcode == 0) {
                    data
                } else {
                    ApiException.build(CustomException("error code:${data.errcode},msg:${data.errmsg}"))
                        .toResponse()
                }
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }

        // The source field picks the target holder: "0" fills the home banners and "1" fills the
        // profile banners; any other source value is fetched but stored nowhere.
        if (result?.result != null) {
            //首页banner
            when (bannerRequest.source) {
                "0" -> {
                    homeBannerDataSource.value = result.result!!
                }
                "1" -> {
                    userProfileBannerDataSource.value = result.result!!
                }
            }
        } else {

            // On failure only the home banners are cleared; the profile banners keep whatever they
            // last held.
            if (bannerRequest.source == "0") {
                homeBannerDataSource.value = null
            }
        }
    }

    //请求推荐数据
    suspend fun requestRecommendList(recommendRequest: RecommendRequest) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = adApi.recommendList(recommendRequest)
                if (data.errcode == 0) {
                    data
                } else {
                    ApiException.build(CustomException("error code:${data.errcode},msg:${data.errmsg}"))
                        .toResponse()
                }
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        // A failed or empty response stores null, so observers can hide the recommendation section
        // instead of showing old items.
        if (result?.result != null) {
            recommendDataSource.value = result.result
        } else {
            recommendDataSource.value = null
        }
    }

    //请求弹窗广告
    suspend fun requestPopAd(uid: String) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = adApi.popAd(uid)
                if (data.errcode == 0) {
                    data
                } else {
                    ApiException.build(CustomException("error code:${data.errcode},msg:${data.errmsg}"))
                        .toResponse()
                }
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        // Sent as a SingleLiveEvent, so the popup list goes to observers once rather than again on
        // every resubscribe.
        if (result?.result != null) {
            adPopDataSource.value = result.result
        } else {
            adPopDataSource.value = null
        }
    }

    //重置实体
    fun clearAdPopDataSource() {
        // Setting null also sends an event, which observers may receive as a null list.
        adPopDataSource.value = null
    }


    suspend fun requestShareConfig(countryCode: String, uid: String) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = adApi.requestShareConfig(countryCode, uid)
                if (data.errcode == 0) {
                    data
                } else {
                    ApiException.build(CustomException("error code:${data.errcode},msg:${data.errmsg}"))
                        .toResponse()
                }
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        // The result is read as a flag for showing the share entry; any failure hides it by
        // sending false.
        if (result?.result != null) {
            shareItemShow.value = result.result!!
        } else {
            shareItemShow.value = false
        }
    }

    //请求分享内容
    suspend fun requestShareData(countryCode: String, uid: String) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = adApi.requestShareInfo(countryCode, uid)
                if (data.errcode == 0) {
                    data
                } else {
                    ApiException.build(CustomException("error code:${data.errcode},msg:${data.errmsg}"))
                        .toResponse()
                }
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        if (result?.result != null) {
            shareDataSource.value = result.result!!
        } else {
            shareDataSource.value = null
        }
    }

    //上传分享成功
    suspend fun loadShareSuccess(bannerId: String, uid: String) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = adApi.shareSuccess(ShareRequest(bannerId, uid))
                if (data.errcode == 0) {
                    data
                } else {
                    ApiException.build(CustomException("error code:${data.errcode},msg:${data.errmsg}"))
                        .toResponse()
                }
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        // Both outcomes clear the stored banner id, so the id does not remain set after the
        // upload.
        if (result?.result != null) {
            currentShareBannerId = null
        } else {
            currentShareBannerId = null
        }
    }

    fun clearRecommendData() {
        recommendDataSource.value = null
    }

    //限时抢购
    suspend fun requestLimitedOfferList(activityId: String) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = limitedTimeOfferApi.requestLimitedOfferList(activityId)
                if (data.errcode == 0) {
                    data
                } else {
                    ApiException.build(CustomException("error code:${data.errcode},msg:${data.errmsg}"))
                        .toResponse()
                }
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        if (result?.result != null) {
            limitedTimeOfferDataSource.value = result.result!!
        } else {
            limitedTimeOfferDataSource.value = null
        }
    }


    //领取限时抢优
    suspend fun receiveLimitedOffer(limitedOfferId: String) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = limitedTimeOfferApi.receiveLimitedOffer(limitedOfferId)
                if (data.errcode == 0) {
                    data
                } else {
                    ApiException.build(CustomException("error code:${data.errcode},msg:${data.errmsg}"))
                        .toResponse()
                }
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        // Only a true result counts as a successful claim; null or false leaves the list
        // untouched.
        if (result?.result != null && result.result!!) {
            //领取成功后，将对应limitedOfferId的优惠标记为已领取
            val limitedOffer = limitedTimeOfferDataSource.value
            limitedOffer?.forEach {
                if (it.id == limitedOfferId) {
                    it.states = 1
                }
            }
            // The list objects were changed in place, so the same value is set again to make
            // LiveData notify observers; for example, after claiming offer "42", its state becomes
            // 1 and observers get the list again with that state.
            limitedTimeOfferDataSource.value = limitedTimeOfferDataSource.value
        }
    }
}

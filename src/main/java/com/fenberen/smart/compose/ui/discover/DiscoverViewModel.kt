/*
 * Drives a paged feed of discover posts and the actions taken on them. requestDiscoverBlink asks
 * the repository for a page of up to ten items starting at the nextTime cursor. The results come
 * back through the repository's LiveData, which observeLiveData relays: the list, the next cursor,
 * a no-more-data flag and a finish signal that clears block. observeLiveData must be called with a
 * lifecycle owner before paging, because only those observers advance nextTime and release block.
 * cycleAllData resets to the first page. The other methods open image or video viewers, open a
 * shop link, and send click and browse analytics keyed by post id.
 */
package com.fenberen.smart.compose.ui.discover

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.repository.DiscoverRepository
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.DiscoverBlink
import com.fenberen.smart.repository.model.DiscoverResource
import com.fenberen.smart.repository.model.UrlTypeEnum
import com.fenberen.smart.statistics.buried.AdEvents
import com.fenberen.smart.statistics.buried.BuriedAdManager
import com.fenberen.smart.util.WebViewUtil
import com.tuya.smart.video.activity.VideoActivity
import com.tuya.smart.video.bean.MediaType
import com.tuya.smart.video.bean.PicsBean

import kotlinx.coroutines.launch

class DiscoverViewModel : ViewModel() {

    @Volatile
    var block: Boolean = false

    private val discoverRepository: DiscoverRepository by lazy { RepositoryTool.getDiscoverRepository() }
    private val pageSize = 10
    lateinit var countryCode: String
    val dataSourceLiveData: MutableLiveData<List<DiscoverBlink>> = MutableLiveData()
    /**
     * Paging cursor sent with each request. 0 means the first page, and it is advanced only by the
     * repository's next-time LiveData.
     */
    var nextTime = 0L
    val noMoreData = MutableLiveData<Boolean>()

    /**
     * countryCode is taken from the current user's phone code and passed with every page request.
     */
    init {
        GTSDKContract.getUser()?.let {
            countryCode = it.phoneCode
        }
    }

    fun observeLiveData(owner: LifecycleOwner) {
        discoverRepository.nextTimeLiveData.observe(owner) {
            nextTime = it
        }
        discoverRepository.discoverBlinkDataSourceLiveData.observe(owner) {
            dataSourceLiveData.value = it?.toList()
        }
        discoverRepository.requestBlinkFinish.observe(owner) {
            block = false
        }
        discoverRepository.noMoreDataEvent.observe(owner) {
            noMoreData.value = it
        }
    }

    /**
     * Only one request runs at a time. A call made while block is true is dropped, not queued.
     */
    fun requestDiscoverBlink() {
        if (block) {
            return
        }
        if (!::countryCode.isInitialized) {
            countryCode = GTSDKContract.getUser()?.phoneCode ?: return
        }
        block = true
        viewModelScope.launch {
            discoverRepository.requestDiscoverBlink(countryCode, nextTime, pageSize)
        }
    }

    /**
     * The next page follows the nextTime cursor, which the last entry set.
     */
    fun requestDiscoverMore(lastId: Long) = requestDiscoverBlink()

    fun scanBlinkItem(blinkIds: ArrayList<Long>?) {
        blinkIds?.let { eventToScanBlink(it) }
    }

    /**
     * Resets the cursor and flags before clearing the repository's list, so the next
     * requestDiscoverBlink starts again from nextTime 0.
     */
    fun cycleAllData() {
        block = false
        nextTime = 0L
        noMoreData.value = false
        discoverRepository.clearDiscoverBlink()
    }

    /**
     * The viewer receives a PicsBean as JSON, holding every image URL in order plus the index to
     * show first. For example, three images with index 1 open on the second image.
     */
    fun preViewImages(context: Context, images: List<DiscoverResource>, index: Int) {
        val gson = Gson()
        val bean = PicsBean()
        val list = arrayListOf<String>()
        images.forEach { list.add(it.url) }
        bean.selectIndex = index
        bean.urls = list
        context.startActivity(
            VideoActivity.getVideoActivity(
                gson.toJson(bean),
                MediaType.PICS,
                Bundle(),
                context
            )
        )
    }

    /**
     * Unlike images, the video URL is passed to the viewer as is, with no JSON wrapping.
     */
    fun preVideo(context: Context, videoUrl: String) {
        context.startActivity(
            VideoActivity.getVideoActivity(
                videoUrl,
                MediaType.VIDEO,
                Bundle(),
                context
            )
        )
    }

    /**
     * 以外部链接打开商品页面
     */
    fun intentToShop(context: Context, productUrl: String) {
        WebViewUtil.openURL(
            context,
            productUrl,
            UrlTypeEnum.OUTWARD_URL.code,
            "",
            0,
            ""
        )
    }

    /**
     * Each click event is sent as AdEvents.detailKey of an event name and the post id, launched in
     * viewModelScope.
     */
    fun eventToBlink(blinkId: Long) {
        BuriedAdManager.sendBuriedEvent(
            viewModelScope,
            AdEvents.detailKey("found_dynamic_click", blinkId)
        )
    }

    fun eventToVideo(blinkId: Long) {
        BuriedAdManager.sendBuriedEvent(
            viewModelScope,
            AdEvents.detailKey("found_video_click", blinkId)
        )
    }

    fun eventToFullText(blinkId: Long) {
        BuriedAdManager.sendBuriedEvent(
            viewModelScope,
            AdEvents.detailKey("found_full_click", blinkId)
        )
    }

    fun eventToPic(blinkId: Long) {
        BuriedAdManager.sendBuriedEvent(
            viewModelScope,
            AdEvents.detailKey("found_picture_click", blinkId)
        )
    }

    fun eventToGoods(blinkId: Long) {
        BuriedAdManager.sendBuriedEvent(
            viewModelScope,
            AdEvents.detailKey("found_goods_click", blinkId)
        )
    }

    /**
     * Only ids that scanEnable accepts are reported, and each accepted id is recorded with
     * saveScan right away. All accepted keys go out in one batch, and nothing is sent when none
     * pass.
     */
    fun eventToScanBlink(blinkIds: ArrayList<Long>) {
        val ids = arrayListOf<String>()
        blinkIds.forEach {
            if (discoverRepository.scanEnable(it)) {
                ids.add(AdEvents.detailKey("found_dynamic_browse", it))
                discoverRepository.saveScan(it)
            }
        }
        if (ids.size > 0) {
            BuriedAdManager.sendBuriedArrayEvent(viewModelScope, ids)
        }
    }
}
